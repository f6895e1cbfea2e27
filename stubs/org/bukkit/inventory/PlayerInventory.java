// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
