// Stand-in for Bukkit's Block, printed when set.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final String position;
	private Material type = Material.AIR;

	public Block(String position) {
		this.position = position;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		// Bukkit does not print on setType.
		System.out.println("block " + position + " " + type);
	}
}
