// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

    /** Registers the listener's @EventHandler methods; each is called with every event of its parameter's type. */
    void registerEvents(Listener listener, Plugin plugin);
}
