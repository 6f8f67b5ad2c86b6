// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import lombok.*;
import org.bukkit.Location;

@RequiredArgsConstructor
public class Player {
    private final List<String> permissions;
    @Getter public Location location = new Location(0, 64, 0);

    public boolean hasPermission(String name) {
        // Only listed names count; Bukkit also applies permission defaults.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
