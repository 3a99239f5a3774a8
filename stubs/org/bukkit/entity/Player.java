// Stand-in for Bukkit's Player: a command sender at a location.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	private final Location location;
	private final boolean op;
	private final List<String> permissions;

	public Player(Location location, boolean op, String... permissions) {
		this.location = location;
		this.op = op;
		this.permissions = Arrays.asList(permissions);
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean hasPermission(Permission permission) {
		// Op grants every permission here; Bukkit follows each permission's default.
		return op || permissions.contains(permission.getName());
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
