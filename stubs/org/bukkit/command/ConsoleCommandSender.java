// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
