// Stand-in for a Minecraft server, which nothing here can host (see ConsoleServer).
package org.bukkit.standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player at the console: what it is sent is printed as "[name] message". */
public class StandinPlayer implements Player {

    private final String name;
    private final UUID uuid;
    private final Consumer<String> out;
    private final StandinInventory inventory = new StandinInventory(36, "Inventory");
    private final Set<Player> hidden = new HashSet<>();
    private Set<String> permissions = Set.of();
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Long playerTime;
    private boolean relativeTime;
    private InventoryView view;
    private boolean playedBefore;

    StandinPlayer(String name, Location location, Consumer<String> out) {
        this.name = name;
        // The UUID an offline-mode server gives: the same on every start
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
        this.out = out;
    }

    /** Joins with these permissions; the world keeps a file for each player who has played, as a server does. */
    void join(Set<String> permissions) {
        this.permissions = permissions;
        File data = new File("world/playerdata", uuid + ".dat");
        data.getParentFile().mkdirs();
        try {
            playedBefore = !data.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    InventoryView getOpenInventory() {
        return view;
    }

    /** Whether this player cannot see the other. */
    boolean hides(Player other) {
        return hidden.contains(other);
    }

    /** The time the player sees at this world time: a relative player time is an offset to the world's. */
    Long getPlayerTime(long worldTime) {
        if (playerTime == null || !relativeTime) {
            return playerTime;
        }
        return worldTime + playerTime;
    }

    @Override
    public void sendMessage(String message) {
        out.accept("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Only the set given at join counts here; Bukkit also grants default and operator permissions.
     */
    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        if (location == null) {
            throw new IllegalArgumentException("location cannot be null");
        }
        this.location = location;
        return true;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The item in slot 0, or AIR. */
    @Override
    public ItemStack getItemInHand() {
        // Always slot 0 in this stub, unlike Bukkit, which gives the item in the selected hotbar
        // slot.
        return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        StandinInventory top = (StandinInventory) inventory;
        view = new InventoryView(top, top.getTitle());
        out.accept("[" + name + "] opens " + top.getTitle());
        top.filledSlots().forEach(slot -> out.accept("[" + name + "]   " + slot));
        return view;
    }

    @Override
    public void closeInventory() {
        view = null;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    @Override
    public void setPlayerTime(long time, boolean relative) {
        this.playerTime = time;
        this.relativeTime = relative;
    }

    @Override
    public void resetPlayerTime() {
        this.playerTime = null;
    }

    @Override
    public void hidePlayer(Player player) {
        if (player != this) {
            hidden.add(player);
        }
    }

    @Override
    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    /**
     * Plays nothing in this stub; Bukkit plays the sound to the player.
     */
    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        out.accept("[" + name + "] title: " + title + " | " + subtitle);
    }
}
