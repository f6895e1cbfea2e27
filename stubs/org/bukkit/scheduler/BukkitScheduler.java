// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

    /** Runs the task on the server thread after delay ticks, then every period ticks (20 ticks a second). */
    int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
