// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.enchantments;

public abstract class Enchantment {

    public static final Enchantment ARROW_DAMAGE = new Enchantment("power") { };

    private final String key;

    protected Enchantment(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
