// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.Value;
import org.bukkit.entity.Player;

@Value
public class PlayerQuitEvent {
    /**
     * Bukkit's event also carries a quit message.
     */
    Player player;
}
