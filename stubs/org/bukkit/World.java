// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		// Unlike Bukkit, no chunk data: blocks are created on demand.
		return blocks.computeIfAbsent(x + " " + y + " " + z, Block::new);
	}
}
