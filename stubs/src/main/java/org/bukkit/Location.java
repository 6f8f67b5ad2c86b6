// Bukkit stand-in.
package org.bukkit;

import lombok.Value;
import org.bukkit.block.Block;

@Value
public class Location {
    double x, y, z;

    public Location subtract(double x, double y, double z) {
        return new Location(this.x - x, this.y - y, this.z - z);
    }

    public Block getBlock() {
        // Type depends on y alone; Bukkit reads the world.
        return () -> y < 64 ? Material.STONE : Material.AIR;
    }
}
