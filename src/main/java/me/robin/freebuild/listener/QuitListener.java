/*
 * Cleans up per-player state on quit: removes the player from JoinListener.TEAM and
 * VanishCommand.vanish and ends any ticket conversation in PESystem.yml. That file maps a
 * participant's name to their partner's name. If the partner is online they are told first, then
 * both keys are cleared and the file saved.
 */
package me.robin.freebuild.listener;

import java.io.File;
import java.io.IOException;

import me.robin.freebuild.commands.VanishCommand;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent event){
        Player player = event.getPlayer();
        File file = new File("plugins//FreeBuild//PESystem.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(JoinListener.TEAM.contains(player)){
            JoinListener.TEAM.remove(player);
        }

        if(VanishCommand.vanish.contains(player)){
            VanishCommand.vanish.remove(player);
        }

        if(cfg.contains(player.getName())){
            String otherName = cfg.getString(player.getName());
            Player otherPlayer = Bukkit.getPlayer(otherName);
            if(otherPlayer != null){
                otherPlayer.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Dein Ansprechpartner ist offline gegangen.");
                otherPlayer.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du wurdest aus dem Gespräch entfernt.");
            }
            cfg.set(player.getName(), null);
            // Clearing the partner's key too stops PeListener from still routing the partner's
            // chat toward the departed player.
            cfg.set(otherName, null);
            try {
                cfg.save(file);
            } catch (IOException e) {
                // A failed save is only logged, so both entries remain in the file on disk.
                e.printStackTrace();
            }
        }


    }

}
