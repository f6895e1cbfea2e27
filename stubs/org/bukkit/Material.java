// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit;

public enum Material {
    AIR, STONE, OBSIDIAN, ANCIENT_DEBRIS, DIAMOND_ORE, EMERALD_ORE, IRON_BLOCK, GOLD_BLOCK, GOLD_NUGGET,
    PAPER, BOOK, BARRIER, BLACK_STAINED_GLASS_PANE, GREEN_TERRACOTTA, RED_TERRACOTTA
}
