/*
 * Plays a note sound to each respawning player and, when SpawnManager has a spawn set, moves the
 * respawn point there; otherwise the server's respawn location stays.
 */
package me.robin.freebuild.listener;

import me.robin.freebuild.manager.SpawnManager;

import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class RespawnListener implements Listener {

    @EventHandler
    public void onRespawn(PlayerRespawnEvent event){
        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 14.0f, 41.0f);
        if(SpawnManager.getSpawn() != null){
            event.setRespawnLocation(SpawnManager.getSpawn());
        }
    }


}
