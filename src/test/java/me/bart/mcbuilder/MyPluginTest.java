/*
 * Drives the plugin end to end through the stub Server. Before each test a new Server enables the
 * plugin with its data folder inside a temporary folder. Tests then send slash-command lines from
 * opped, non-opped or permission-holding players, or from an always-op console. Replies land in
 * one list, which the assertions read along with the YAML saved under MCbuilder/config.yml, the
 * plugin manager's permissions and the world's blocks. JUnit builds a new instance per test, so
 * the list starts empty each time.
 */
package me.bart.mcbuilder;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class MyPluginTest {
	/**
	 * The folder is deleted after each test, so a config saved in one test never reaches the next.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;
	private World world;
	private final List<String> messages = new ArrayList<>();

	@Before
	public void enable() throws Exception {
		server = new Server(plugins.getRoot());
		world = server.getWorld();
	}

	private Player player(boolean op, String... permissions) {
		return new Player(new Location(world, 0, 64, 0), op, permissions) {
			public void sendMessage(String message) {
				// Drops each section sign and the letter after it, so player replies compare as
				// plain text; console replies keep them.
				messages.add(message.replaceAll("\u00a7.", ""));
			}
		};
	}

	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			messages.add(message);
		}

		// Being op, the console passes every hasPermission check of the stub sender.
		public boolean isOp() {
			return true;
		}
	};

	private Map<String, Object> config() throws Exception {
		// Reads the saved file, so settings changed only in memory do not show here.
		return new Yaml().load(new FileReader(new File(plugins.getRoot(), "MCbuilder/config.yml")));
	}

	// height, length, walls and roof, as /build get tells them
	private void assertSettings(String settings) {
		server.chat(player(true), "/build get");
		// Each run of non-digits becomes one space and trim drops the ends, so only the numbers
		// stay, e.g. 4 5 1 20.
		assertEquals(settings, messages.get(messages.size() - 1).replaceAll("\\D+", " ").trim());
	}

	@Test
	public void enableWritesDefaultsDisableSaves() throws Exception {
		PluginManager manager = server.getPluginManager();
		assertEquals("{length=5, heigth=4, wallsMATERIAL=4, roofMATERIAL=5}", config().toString());
		assertNotNull(manager.getPermission("mcbuilder.use"));
		assertNotNull(manager.getPermission("mcbuilder.set"));
		server.chat(player(true), "/build set m w 1");
		// Still 4 until stop, whose onDisable saves the new value.
		assertEquals(4, config().get("wallsMATERIAL"));
		server.stop();
		assertEquals(1, config().get("wallsMATERIAL"));
		assertNull(manager.getPermission("mcbuilder.use"));
		assertNull(manager.getPermission("mcbuilder.set"));
	}

	@Test
	public void setSizes() throws Exception {
		server.chat(player(true), "/build set 6 3");
		assertEquals("[MCbuilder] the heigth is set to 3 and the length is set to 6", messages.get(0));
		assertEquals(6, config().get("length"));
		assertEquals(3, config().get("heigth"));
	}

	@Test
	public void setMaterialsAndGet() {
		server.chat(player(true), "/build set m w 1");
		server.chat(player(true), "/build set material roof 20");
		assertSettings("4 5 1 20");
		server.chat(player(true), "/build set m r 999");
		server.chat(player(true), "/build");
		// 999 matches no Material, so the build ends with this reply and the block stays air.
		assertEquals("[MCbuilder] unknown block ID", messages.get(messages.size() - 1));
		assertEquals(Material.AIR, world.getBlockAt(5, 64, 1).getType());
	}

	@Test
	public void help() {
		server.chat(player(false), "/build help");
		server.chat(console, "/build help");
		assertEquals(16, messages.size());
		assertEquals("/build get:  get all the info of the building", messages.get(6));
	}

	@Test
	public void buildHouse() {
		Player player = player(true);
		// Length 4, height 3, stone walls (id 1) and a glass roof (id 20).
		for (String line : new String[] { "/build set 4 3", "/build set m w 1", "/build set m r 20", "/build" })
			server.chat(player, line);
		assertEquals(Material.STONE, world.getBlockAt(5, 64, 0).getType());
		assertEquals(Material.GLASS, world.getBlockAt(3, 66, 2).getType());
		int walls = 0, roof = 0;
		// Counts over an 18 by 10 by 18 box around the player at 0 64 0, so any stray stone or
		// glass there changes the totals.
		for (int x = -9; x < 9; x++)
			for (int y = 60; y < 70; y++)
				for (int z = -9; z < 9; z++) {
					Material type = world.getBlockAt(x, y, z).getType();
					walls += type == Material.STONE ? 1 : 0;
					roof += type == Material.GLASS ? 1 : 0;
				}
		assertEquals(32, walls);
		assertEquals(25, roof);
	}

	@Test
	public void permissionsAndArgumentsGuardTheCommands() {
		server.chat(player(false), "/build");
		server.chat(player(false), "/build set 6 3");
		server.chat(player(true), "/build set 5");
		server.chat(player(true), "/build set m x 7");
		server.chat(console, "/build");
		// None of the five lines above may reply or build.
		assertTrue(messages.isEmpty());
		assertEquals(Material.AIR, world.getBlockAt(5, 64, 1).getType());
		assertSettings("4 5 4 5");
		server.chat(player(false, "mcbuilder.use"), "/build");
		// The granted permission is enough without op; the default walls id 4 gives cobblestone.
		assertEquals(Material.COBBLESTONE, world.getBlockAt(5, 64, 1).getType());
	}
}
