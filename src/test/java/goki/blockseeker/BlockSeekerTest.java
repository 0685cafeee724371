/*
 * An end-to-end check that starts the mod as Forge would. It writes a config, runs preInit and
 * init, then drives ticks and key presses through Main's helpers. It checks the search results,
 * the marker colours, the chat lines and the saved options.
 */
package goki.blockseeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import goki.blockseeker.client.ClientProxy;
import goki.blockseeker.common.BlockSeekerRenderer;
import goki.blockseeker.common.BlockSeekerRendererTest.Player;
import goki.blockseeker.lib.Reference;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class BlockSeekerTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void theStartedModSearchesEveryUpdateDrawsTheMatchesAndStepsOptionsByKey() throws Exception {
		File config = new File(folder.newFolder("config"), "blockseeker.cfg");
		// Options hold list indices, not values. frequency=0 is the first step, 5 ticks, and
		// radius=1 is the step just below 16. Colours 65535 and 16711680 are 0x00FFFF and
		// 0xFF0000.
		Files.write(config.toPath(), Arrays.asList("Entries.Names=Diamond,Iron", "Entries.Block IDs=56,15", "Entries.Block Metadata=-1,0", "Entries.Colors=65535,16711680", "Entries.Enabled=true,true", "Options.frequency=0", "Options.radius=1"), StandardCharsets.UTF_8);
		BlockSeeker.proxy = new ClientProxy();
		BlockSeeker mod = new BlockSeeker();
		mod.preInit(new FMLPreInitializationEvent(folder.getRoot(), Reference.MOD_ID));
		mod.init(new FMLInitializationEvent());
		
		World world = new World();
		Player player = new Player(world);
		// x and z stay 0. y and its previous value are both 64, so search and render use the same
		// point.
		player.field_70163_u = player.field_70167_r = 64;
		Minecraft.func_71410_x().field_71439_g = player;
		world.setBlock(2, 63, 0, 56, 0);
		// Found at z 7 with radius index 1, so that step reaches at least 8 blocks.
		world.setBlock(0, 62, 7, 15, 0);
		BlockSeekerRenderer.bdtList = null;
		// With frequency 5, four ticks leave the list null and the fifth runs the first search.
		Main.tick(4);
		assertNull(BlockSeekerRenderer.bdtList);
		Main.tick(1);
		assertEquals(2, BlockSeekerRenderer.bdtList.size());
		
		GL11.drawn.clear();
		// One shape per match in its entry's colour, diamond first.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1));
		assertEquals(0x00FFFF, GL11.drawn.get(0).color);
		assertEquals(0xFF0000, GL11.drawn.get(1).color);
		
		// N without shift steps the radius up to 16. B with shift steps the marker back from
		// load's default 1 to None.
		Main.key("N", false);
		Main.key("B", true);
		assertEquals(Arrays.asList("Block Seeker: radius 16", "Block Seeker: marker None"), player.chat);
		assertEquals(16, BlockSeekerRenderer.getSearchRadius());
		// Each press saves at once, writing indices: radius 16 as 2 and None as 0.
		assertTrue(Files.readAllLines(config.toPath()).containsAll(Arrays.asList("Options.radius=2", "Options.state=0")));
	}
}
