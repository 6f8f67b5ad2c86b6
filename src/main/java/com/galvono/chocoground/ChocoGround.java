/*
 * Keeps a per-player flag for whether the block just below the feet is air, and cancels block
 * placement while that flag is set. Move events refresh the flag, place events read it, and quit
 * events drop it; debug and warning settings load once at enable.
 */
package com.galvono.chocoground;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChocoGround extends JavaPlugin implements Listener {
    /**
     * Probe offset below the feet, so a player standing on a block top at y 64.0 samples y 63.999,
     * the block underneath.
     */
    private final double ON_GROUND = 0.001;

    private String debug = null;
    private String warningMessage = null;

    /**
     * True means the player was last seen above air; players with no entry have not moved yet and
     * may place freely.
     */
    public HashMap<Player, Boolean> playerList = new HashMap<>();

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();

        debug = getConfig().getString("debug");
        warningMessage = getConfig().getString("warning");
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerMove(PlayerMoveEvent event) { //플레이어 이동 이벤트 호출
        double fromX = event.getFrom().getX();
        double x = event.getTo().getX();
        double y = event.getTo().getY();
        double fromY = event.getFrom().getY();
        double z = event.getTo().getZ();
        double fromZ = event.getFrom().getZ();

        // Moves that only turn the head keep equal coordinates and skip the check.
        if (x != fromX || y != fromY || z != fromZ) { //x,y,z가 이전의 좌표와 다르면
            playerCheck(event.getPlayer());
        }
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) { //블록 설치 이벤트 호출
        Player player = event.getPlayer();

        if (player.hasPermission("chocoground.allow")) return;

        // A player with no entry gives null, and this test keeps the unboxing below from throwing.
        if (playerList.get(player) != null) {
            if (playerList.get(player)) {
                send(player, warningMessage); //경고 메시지
                event.setCancelled(true); //이벤트 취소
            }
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        playerList.remove(event.getPlayer());
    }

    private boolean onGround(Player player) { //지형 판단하는 메소드
        Block block = player.getLocation().subtract(0, ON_GROUND, 0).getBlock();

        // Only AIR counts as airborne; any other material, even a non-solid one, counts as ground.
        if (block.getType() == Material.AIR) {
            log("isAir");
            return false; //false면 공중
        } else {
            return true; //true면 땅
        }
    }

    void playerCheck(Player player) {
        // Both branches store the same flag; put adds the first entry and replace overwrites it.
        if (!playerList.containsKey(player)) {
            if (!onGround(player)) { //false면 공중
                playerList.put(player, true);
            } else {
                playerList.put(player, false);
            }
        } else {
            if (!onGround(player)) { //이동할 때마다 지상인지, 공중인지 체크해서 playerList의 값을 바꿈
                playerList.replace(player, true);
            } else {
                playerList.replace(player, false);
            }
        }
    }

    String color(String message) {
        // Turns &-prefixed codes such as &c into chat color codes.
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    void send(Player player, String message) {
        player.sendMessage(color(message));
    }

    void log(String message) {
        // Logs only when the debug setting is true, in any letter case.
        if (debug.equalsIgnoreCase("true")) {
            getLogger().info(message);
        }
    }
}
