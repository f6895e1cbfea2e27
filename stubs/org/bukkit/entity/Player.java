// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit's Player, which also extends OfflinePlayer, this one extends HumanEntity only.
 */
public interface Player extends HumanEntity {

    UUID getUniqueId();

    boolean hasPlayedBefore();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    PlayerInventory getInventory();

    ItemStack getItemInHand();

    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    void setPlayerTime(long time, boolean relative);

    void resetPlayerTime();

    void hidePlayer(Player player);

    void showPlayer(Player player);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void sendTitle(String title, String subtitle);
}
