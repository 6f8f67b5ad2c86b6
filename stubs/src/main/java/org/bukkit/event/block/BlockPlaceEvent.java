// Bukkit stand-in.
package org.bukkit.event.block;

import lombok.Data;
import org.bukkit.entity.Player;

@Data
public class BlockPlaceEvent {
    /**
     * Bukkit's event also carries the placed block.
     */
    private final Player player;
    private boolean cancelled;
}
