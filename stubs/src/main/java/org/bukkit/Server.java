// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the last listener, while Bukkit keeps every registered one.
        this.listener = listener;
    }

    <T> T call(T event) throws Exception {
        for (Method method : listener.getClass().getMethods()) {
            // Handlers run in getMethods order regardless of priority, unlike Bukkit, which calls
            // them by priority.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        String main = new Yaml().<Map<String, String>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
        Server server = plugin.server = new Server();
        plugin.onEnable();
        Player player = new Player(Arrays.asList(args));
        Scanner in = new Scanner(System.in);
        while (in.hasNextDouble()) {
            server.call(new PlayerMoveEvent(player, player.location, player.location = new Location(in.nextDouble(), in.nextDouble(), in.nextDouble())));
            System.out.println(server.call(new BlockPlaceEvent(player)).isCancelled() ? "cancelled" : "placed");
        }
        server.call(new PlayerQuitEvent(player));
    }
}
