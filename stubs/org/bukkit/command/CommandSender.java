// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {
	void sendMessage(String message);

	boolean isOp();

	default boolean hasPermission(Permission permission) {
		// Ops only, unlike Bukkit.
		return isOp();
	}
}
