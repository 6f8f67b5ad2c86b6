// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import lombok.Getter;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    @Getter public Server server;

    public void onEnable() {}

    public Logger getLogger() {
        return new Logger(null, null) {
            public void info(String message) {
                System.out.println(message);
            }
        };
    }

    // getConfig reads the plugin's own config.yml.
    public void saveDefaultConfig() {}

    public Config getConfig() {
        // Reparses the bundled config.yml per call; Bukkit caches config loaded from the data
        // folder.
        return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
    }

    public static class Config extends HashMap<String, Object> {
        public String getString(String path) {
            return Objects.toString(get(path), null);
        }
    }
}
