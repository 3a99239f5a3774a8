/*
 * Defines the use and set permission nodes the build command checks.
 */
package me.bart.mcbuilder;

import org.bukkit.permissions.Permission;

public class permissions {
	public Permission CanUse = new Permission("mcbuilder.use");
	public Permission CanSet = new Permission("mcbuilder.set");
}
