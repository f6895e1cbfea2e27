/*
 * Runs a chest-style bank menu for Bukkit players. Right-clicking an iron block while holding a
 * card named after the player opens an 18-slot inventory titled "§a§lBANK". Every click inside an
 * inventory with that title is cancelled and then routed by the clicked item's display name. The
 * name either rebuilds the menu with deposit or withdrawal buttons, or moves a fixed amount
 * between EconomyManager money and the BankManager balance. The item builders below supply those
 * buttons, and their names are the only link to the matching branch in onClick. The listener keeps
 * no state of its own; all balances live in the two managers.
 */
package me.robin.freebuild.listener;

import java.util.Arrays;

import me.robin.freebuild.manager.BankManager;
import me.robin.freebuild.manager.EconomyManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields, so one instance serves every player, and each menu is rebuilt from the managers
 * on every open.
 */
public class BankInteractListener implements Listener {

    /**
     * Opens the main menu only when all three checks pass. The top row becomes pane, pane,
     * deposit, pane, balance, pane, withdraw, pane, pane, and the bottom row is all panes.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        // The action is tested before the block is used, because Bukkit only supplies a clicked
        // block for block actions and returns null when the player clicks air.
        if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            if (block.getType() == Material.IRON_BLOCK) {
                // An empty hand has no item meta, so the null check stops the name lookup there.
                // The card name embeds the holder's own name: a player called Steve needs
                // "§aBank-Karte §8(§2Steve§8)", so a card made for someone else does not open this
                // menu. The comparison ignores case.
                if (player.getItemInHand().getItemMeta() != null && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§aBank-Karte §8(§2" + player.getName() + "§8)")) {
                    // 18 slots give two rows of nine. The title must stay identical to the one
                    // onClick tests, or clicks in this menu would not be handled.
                    Inventory bank = Bukkit.createInventory(player, 18, "§a§lBANK");
                    bank.setItem(4,getBankBalance(player));
                    bank.setItem(2, getEinzahlenItem());
                    bank.setItem(6, getAuszahlenItem());
                    bank.setItem(1,getGlassPane());
                    bank.setItem(3, getGlassPane());
                    bank.setItem(5, getGlassPane());
                    bank.setItem(0, getGlassPane());
                    bank.setItem(8, getGlassPane());
                    bank.setItem(7,getGlassPane());
                    // Fills slots 9 through 17, the whole bottom row, which the submenus later
                    // replace with amount buttons.
                    for (int i = 9; i < 18; i++) {
                        bank.setItem(i, getGlassPane());
                    }
                    player.openInventory(bank);
                }
            }
        }
    }

    /**
     * Handles clicks in any inventory whose view title matches the bank title, ignoring case.
     * Button identity comes purely from display names, so renaming a builder's item without
     * changing the string here breaks that button.
     */
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        if (event.getView().getTitle().equalsIgnoreCase("§a§lBANK")) {
            // Cancelling comes before every name check, so panes, the balance item and empty slots
            // can never be taken out or moved.
            event.setCancelled(true);
            // Clicks outside the window or on an empty slot give a null item or null meta and stop
            // here, before getDisplayName would be called on them.
            if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            // Builds a new inventory with the same title rather than editing the open one, so
            // clicks in the submenu still reach this handler. The top row is laid out as in the
            // main menu with a fresh balance. The bottom row alternates panes with deposit buttons
            // at slots 10, 12, 14 and 16.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aBank §2§oEinzahlen")) {
                player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 5, 16);
                Inventory bank = Bukkit.createInventory(player, 18, "§a§lBANK");
                //Glass
                bank.setItem(0,getGlassPane());
                bank.setItem(1,getGlassPane());
                bank.setItem(3, getGlassPane());
                bank.setItem(5, getGlassPane());
                bank.setItem(7, getGlassPane());
                bank.setItem(8, getGlassPane());

                //Item
                bank.setItem(4,getBankBalance(player));
                bank.setItem(2, getEinzahlenItem());
                bank.setItem(6, getAuszahlenItem());

                //Einzahlen's
                bank.setItem(9, getGlassPane());
                bank.setItem(10,get250Einzahlen());
                bank.setItem(11, getGlassPane());
                bank.setItem(12,get1000Einzahlen());
                bank.setItem(13,getGlassPane());
                bank.setItem(14,get2500Einzahlen());
                bank.setItem(15,getGlassPane());
                bank.setItem(16, get10000Einzahlen());
                bank.setItem(17, getGlassPane());
                player.openInventory(bank);
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aBank §2§oAuszahlen")) {
                player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 5, 16);
                Inventory bank = Bukkit.createInventory(player, 18, "§a§lBANK");
                //Glass
                bank.setItem(0,getGlassPane());
                bank.setItem(1,getGlassPane());
                bank.setItem(3, getGlassPane());
                bank.setItem(5, getGlassPane());
                bank.setItem(7, getGlassPane());
                bank.setItem(8, getGlassPane());

                //Item
                bank.setItem(4,getBankBalance(player));
                bank.setItem(2, getEinzahlenItem());
                bank.setItem(6, getAuszahlenItem());

                //Auszahlen's
                bank.setItem(9, getGlassPane());
                bank.setItem(10,get250Auszahlen());
                bank.setItem(11, getGlassPane());
                bank.setItem(12,get1000Auszahlen());
                bank.setItem(13,getGlassPane());
                bank.setItem(14,get2500Auszahlen());
                bank.setItem(15,getGlassPane());
                bank.setItem(16, get10000Auszahlen());
                bank.setItem(17, getGlassPane());
                player.openInventory(bank);
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEinzahlen §8➤ §2$§a250")) {
                if (EconomyManager.hasEnough(player, 250)) {
                    EconomyManager.removeMoney(player, 250);
                    BankManager.addBankMoney(player, 250);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a250 §7eingezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEinzahlen §8➤ §2$§a1.000")) {
                if (EconomyManager.hasEnough(player, 1000)) {
                    EconomyManager.removeMoney(player, 1000);
                    BankManager.addBankMoney(player, 1000);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a1.000 §7eingezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEinzahlen §8➤ §2$§a2.500")) {
                if (EconomyManager.hasEnough(player, 2500)) {
                    EconomyManager.removeMoney(player, 2500);
                    BankManager.addBankMoney(player, 2500);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a2.500 §7eingezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEinzahlen §8➤ §2$§a10.000")) {
                if (EconomyManager.hasEnough(player, 10000)) {
                    EconomyManager.removeMoney(player, 10000);
                    BankManager.addBankMoney(player, 10000);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a10.000 §7eingezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
                }
            }  else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bAuszahlen §8➤ §2$§a250")) {
                if (BankManager.hasEnough(player, 250)) {
                    EconomyManager.addMoney(player, 250);
                    BankManager.removeBankMoney(player, 250);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a250 §7ausgezahlt.");
                } else {
                    player.closeInventory();
                    // The refusal text differs from the deposit one, so the player can tell
                    // whether the wallet or the bank account was short.
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld auf deinem Konto.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bAuszahlen §8➤ §2$§a1.000")) {
                if (BankManager.hasEnough(player, 1000)) {
                    EconomyManager.addMoney(player, 1000);
                    BankManager.removeBankMoney(player, 1000);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a1.000 §7ausgezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld auf deinem Konto.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bAuszahlen §8➤ §2$§a2.500")) {
                if (BankManager.hasEnough(player, 2500)) {
                    EconomyManager.addMoney(player, 2500);
                    BankManager.removeBankMoney(player, 2500);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a2.500 §7ausgezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld auf deinem Konto.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bAuszahlen §8➤ §2$§a10.000")) {
                // The largest withdrawal option; it follows the same bank check, wallet credit,
                // bank debit and close order as the smaller amounts.
                if (BankManager.hasEnough(player, 10000)) {
                    EconomyManager.addMoney(player, 10000);
                    BankManager.removeBankMoney(player, 10000);
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast erfolgreich §2$§a10.000 §7ausgezahlt.");
                } else {
                    player.closeInventory();
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld auf deinem Konto.");
                }
            }
        }
    }

    /**
     * Reads BankManager's balance when the item is built, so the last lore line is a snapshot;
     * each menu or submenu open builds it again. Its display name equals the menu title, but no
     * branch in onClick matches it, so clicking it does nothing beyond the cancel.
     */
    public ItemStack getBankBalance(Player player) {
        ItemStack item = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§a§lBANK");
        meta.setLore(Arrays.asList("§7Mit diesem Guthaben,", "§7kannst du Geld auf deinem", "§7Konto speichern", " ", "§7Dein Guthaben", "§8➥ §3" + BankManager.getBalance(player)));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The display name must equal the string tested in onClick for opening the deposit submenu.
     */
    public ItemStack getEinzahlenItem() {
        ItemStack item = new ItemStack(Material.GOLD_BLOCK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§aBank §2§oEinzahlen");
        meta.setLore(Arrays.asList("§7Hier kannst du dein","§7Konto mit Geld Aufstocken"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Uses the same iron block material as the bank block itself. Its name must equal the string
     * that opens the withdrawal submenu.
     */
    public ItemStack getAuszahlenItem() {
        ItemStack item = new ItemStack(Material.IRON_BLOCK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§aBank §2§oAuszahlen");
        meta.setLore(Arrays.asList("§7Hier kannst du,","§7dein Bank-Konto Plündern"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The single-space name gives panes non-null meta with a name that matches no branch, so
     * clicking a pane passes the null check and then falls through harmlessly.
     */
    public ItemStack getGlassPane() {
        ItemStack item = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(" ");
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 250 deposit button; its display name is the exact key for the 250 deposit branch in
     * onClick.
     */
    public ItemStack get250Einzahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bEinzahlen §8➤ §2$§a250");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a250 §7einzahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 1000 deposit button; its name must keep the "1.000" spelling that onClick compares
     * against.
     */
    public ItemStack get1000Einzahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bEinzahlen §8➤ §2$§a1.000");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a1.000 §7einzahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 2500 deposit button; it is placed in slot 14 of the deposit submenu.
     */
    public ItemStack get2500Einzahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bEinzahlen §8➤ §2$§a2.500");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a2.500 §7einzahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 10000 deposit button; it is placed in slot 16 of the deposit submenu.
     */
    public ItemStack get10000Einzahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bEinzahlen §8➤ §2$§a10.000");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a10.000 §7einzahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Withdrawal buttons differ from deposit ones only by the word in the name and lore, and that
     * word alone chooses which manager is checked and debited.
     */
    public ItemStack get250Auszahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bAuszahlen §8➤ §2$§a250");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a250 §7auszahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 1000 withdrawal button; it is placed in slot 12 of the withdrawal submenu.
     */
    public ItemStack get1000Auszahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bAuszahlen §8➤ §2$§a1.000");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a1.000 §7auszahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 2500 withdrawal button; its name must match the 2500 withdrawal branch character for
     * character, apart from case.
     */
    public ItemStack get2500Auszahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bAuszahlen §8➤ §2$§a2.500");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a2.500 §7auszahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The 10000 withdrawal button; it is placed in slot 16 of the withdrawal submenu, next to the
     * final pane.
     */
    public ItemStack get10000Auszahlen() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bAuszahlen §8➤ §2$§a10.000");
        meta.setLore(Arrays.asList("§7Bist du sicher dass du §2$§a10.000 §7auszahlen möchtest ?"));
        item.setItemMeta(meta);
        return item;
    }

}
