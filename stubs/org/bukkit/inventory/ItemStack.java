// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
        this.meta = type == Material.AIR ? null : new Meta();
    }

    /** The item's name, lore, enchantments and flags; null for AIR, which has none. */
    public ItemMeta getItemMeta() {
        // Hands out the live meta, so edits show on the stack even without setItemMeta; Bukkit
        // returns a copy instead.
        return meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta;
        return true;
    }

    @Override
    public String toString() {
        return meta == null ? type.name() : type + " " + meta;
    }

    private static class Meta implements ItemMeta {

        private String displayName;
        private List<String> lore = new ArrayList<>();
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
        private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            this.displayName = name;
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = new ArrayList<>(lore);
        }

        @Override
        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
            // Ignores ignoreLevelRestriction, so no level is refused here, unlike Bukkit.
            return enchants.put(ench, level) == null;
        }

        @Override
        public void addItemFlags(ItemFlag... itemFlags) {
            flags.addAll(List.of(itemFlags));
        }

        /** The name, then each line of the lore. */
        @Override
        public String toString() {
            List<String> lines = new ArrayList<>(lore);
            lines.add(0, displayName);
            return String.join(" | ", lines);
        }
    }
}
