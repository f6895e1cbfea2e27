// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Puts each item into the first empty slot; what finds no room comes back, by its index in the arguments. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
