// Stand-in for the Bukkit API, which no registry we reach serves: only the members FreeBuild calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

    Material getType();
}
