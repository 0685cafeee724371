/*
 * Unit tests for BlockSeekerRenderer's static search, drawing, options and config round trip. Each
 * test starts from an empty config file and a player standing at (0.5, 64, 0.5). It then adds
 * entries and blocks and checks match lists, recorded GL shapes or option values. Options and
 * entries are static, so every test depends on setUp's load putting them back to defaults.
 */
package goki.blockseeker.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import goki.blockseeker.lib.Reference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.config.Configuration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class BlockSeekerRendererTest {
	
	/**
	 * Records chat instead of printing it, so tests can assert on messages the renderer sends.
	 */
	public static class Player extends EntityClientPlayerMP {
		public List<String> chat = new ArrayList<String>();
		
		public Player(World world) {
			super(world);
		}
		
		@Override
		public void func_71165_d(String message) {
			chat.add(message);
		}
	}
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File file;
	private World world = new World();
	private Player player = new Player(world);
	
	@Before
	public void setUp() {
		// An empty config: load gives no entries and the default options.
		file = new File(folder.getRoot(), "blockseeker.cfg");
		// The renderer's load and save use Reference.configuration, so a fresh file per test keeps
		// saved options from leaking between tests.
		Reference.configuration = new Configuration(file);
		BlockSeekerRenderer.load();
		// Previous and current positions are equal, so partial-tick interpolation lands on the
		// same point. 0.5 centres the player in block (0, 64, 0).
		player.field_70165_t = player.field_70169_q = 0.5;
		player.field_70163_u = player.field_70167_r = 64;
		player.field_70161_v = player.field_70166_s = 0.5;
		Minecraft.func_71410_x().field_71439_g = player;
	}
	
	private ArrayList<BlockDistanceTuple> search(int radius, boolean ignoreAbove) {
		// Every match in range, with the final flag false as ClientProxy passes when
		// findOnlyClosest is off.
		return BlockSeekerRenderer.getMatchingBlocksWithin(BlockSeekerRenderer.entries, radius, player, ignoreAbove, false);
	}
	
	// Each match as "x y z entry/commonSide".
	private static List<String> found(List<BlockDistanceTuple> list) {
		List<String> found = new ArrayList<String>();
		for (BlockDistanceTuple bdt : list)
			found.add(bdt.position.x + " " + bdt.position.y + " " + bdt.position.z + " " + bdt.entry + "/" + bdt.commonSide);
		return found;
	}
	
	private List<GL11.Shape> render() {
		GL11.drawn.clear();
		// Partial tick 0.5 puts the viewer halfway between the previous and current position.
		new BlockSeekerRenderer(Minecraft.func_71410_x()).render(new RenderWorldLastEvent(0.5f));
		return GL11.drawn;
	}
	
	@Test
	public void loadGivesBackWhatSaveWrote() {
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Diamond", 56, -1, 0x00FFFF, true));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Red Wool", 35, 14, 0xC81E1E, false));
		BlockSeekerRenderer.nextState();
		BlockSeekerRenderer.nextRadius();
		BlockSeekerRenderer.nextFrequency();
		BlockSeekerRenderer.nextLineWidth();
		BlockSeekerRenderer.toggleCycling();
		// Saves after one step of every option, from the defaults state 1, radius 16, frequency 30
		// and width 2.
		BlockSeekerRenderer.save();
		// This step is never saved, so the reload must show Line, not the state after it.
		BlockSeekerRenderer.nextState();
		
		Reference.configuration = new Configuration(file);
		BlockSeekerRenderer.load();
		
		List<String> loaded = new ArrayList<String>();
		for (BlockSeekerEntry entry : BlockSeekerRenderer.entries)
			loaded.add(entry.name + " " + entry.blockID + " " + entry.blockMetadata + " " + entry.red + " " + entry.green + " " + entry.blue + " " + entry.isEnabled());
		// 0xC81E1E splits into 200, 30, 30; metadata -1 and the disabled flag survive the round
		// trip.
		assertEquals(Arrays.asList("Diamond 56 -1 0 255 255 true", "Red Wool 35 14 200 30 30 false"), loaded);
		// One step up from each default gives Line, 24, 60 and 3.
		assertEquals("Line 24 60 3 true", BlockSeekerRenderer.getStateName(BlockSeekerRenderer.getState()) + " " + BlockSeekerRenderer.getSearchRadius() + " " + BlockSeekerRenderer.getUpdateFrequency() + " " + BlockSeekerRenderer.getLineWidth() + " " + BlockSeekerRenderer.isCycling());
	}
	
	@Test
	public void searchCoversMinusRadiusToRadiusMinusOneAndHonoursMetadataAndIgnoreAbove() {
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Any", 56, -1, 0, true));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Meta 2", 15, 2, 0, true));
		// Radius 2 around block (0, 64, 0) covers x and z -2..1 and y 62..65. (2,63,0), (0,63,-3)
		// and (0,66,0) each lie one past that box. (1,63,0) has entry 1's id but metadata 3
		// instead of 2.
		world.setBlock(-2, 62, -2, 56, 5);
		world.setBlock(1, 65, 1, 56, 0);
		world.setBlock(2, 63, 0, 56, 0);
		world.setBlock(0, 63, -3, 56, 0);
		world.setBlock(0, 66, 0, 56, 0);
		world.setBlock(0, 63, 0, 15, 2);
		world.setBlock(1, 63, 0, 15, 3);
		
		List<BlockDistanceTuple> all = search(2, false);
		// Positions are block centres, each coordinate plus 0.5. Entry 0's matches are listed
		// before entry 1's, so the order is not by distance.
		assertEquals(Arrays.asList("-1.5 62.5 -1.5 0/0", "1.5 65.5 1.5 0/0", "0.5 63.5 0.5 1/0"), found(all));
		// The centre (0.5, 63.5, 0.5) lies half a block below the player at (0.5, 64, 0.5).
		assertEquals(0.5f, all.get(2).distance, 1e-6);
		// ignoreAbove removes only (1, 65, 1), the one match above the player's y 64.
		assertEquals(Arrays.asList("-1.5 62.5 -1.5 0/0", "0.5 63.5 0.5 1/0"), found(search(2, true)));
	}
	
	@Test
	public void closestKeepsTheNearestMatchOfEachEntry() {
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Diamond", 56, -1, 0, true));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Iron", 15, -1, 0, true));
		world.setBlock(0, 63, 0, 56, 0);
		world.setBlock(1, 63, 0, 56, 0);
		world.setBlock(-2, 62, -2, 15, 0);
		world.setBlock(1, 64, 1, 15, 0);
		
		// The diamonds lie 0.5 and about 1.12 from the player, the irons about 3.20 and 1.5. So
		// the 0.5 diamond and the 1.5 iron remain, one per entry in entry order.
		List<BlockDistanceTuple> closest = BlockSeekerRenderer.getClosestMatchingBlocksWithin(BlockSeekerRenderer.entries, 2, player, false, true);
		assertEquals(Arrays.asList("0.5 63.5 0.5 0/0", "1.5 64.5 1.5 1/0"), found(closest));
	}
	
	@Test
	public void cyclingSearchesOnlyTheEnabledEntryAtTheCyclePosition() {
		BlockSeekerRenderer.toggleCycling();
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Off", 15, -1, 0, false));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("A", 56, -1, 0, true));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("B", 14, -1, 0, true));
		world.setBlock(0, 63, 0, 15, 0);
		world.setBlock(1, 63, 0, 56, 0);
		world.setBlock(-1, 63, 0, 14, 0);
		
		List<String> entriesFound = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			for (BlockDistanceTuple bdt : search(2, false))
				entriesFound.add(i + ":" + bdt.entry);
		}
		// The first search returns nothing. Each later one moves to the next enabled entry,
		// skipping disabled entry 0: 1, 2, then back to 1.
		assertEquals(Arrays.asList("1:1", "2:2", "3:1"), entriesFound);
	}
	
	@Test
	public void groupedMatchesKeepNeighbourBitsAndShareOutlines() {
		// Two steps back from the default 1 wrap past 0 to Grouped, the last state.
		BlockSeekerRenderer.prevState();
		BlockSeekerRenderer.prevState();
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Ore", 56, 0, 0xFFFFFF, true));
		world.setBlock(0, 62, 0, 56, 0);
		world.setBlock(0, 63, 0, 56, 0);
		// A neighbour counts by id alone, so the block at x+1 counts though its metadata does not match.
		world.setBlock(1, 63, 0, 56, 1);
		world.setBlock(0, 63, 1, 15, 0);
		
		BlockSeekerRenderer.bdtList = search(2, false);
		// The lower block's 4 marks its neighbour above. The upper block's 9 sums two bits, one
		// for the block below and one for the x+1 neighbour. (0,63,1) adds nothing because its id
		// is 15.
		assertEquals(Arrays.asList("0.5 62.5 0.5 0/4", "0.5 63.5 0.5 0/9"), found(BlockSeekerRenderer.bdtList));
		List<GL11.Shape> drawn = render();
		// A lone outline is 12 edges, 24 vertices. 16 fits dropping the 4 top-face edges. 10 fits
		// dropping the 7 distinct edges of the bottom and x+1 faces, leaving 5.
		assertEquals(16, drawn.get(0).vertices.size());
		assertEquals(10, drawn.get(1).vertices.size());
	}
	
	@Test
	public void aReadErrorReturnsTheMatchesSoFarAndTellsInChat() {
		World broken = new World() {
			@Override
			public Block func_147439_a(int x, int y, int z) {
				if (x == 0 && y == 64 && z == 0)
					throw new IllegalStateException("chunk not loaded");
				return super.func_147439_a(x, y, z);
			}
		};
		// (-1,63,0) is read before the failing (0,64,0) and (1,63,0) after it. So the search stops
		// at the exception, reports it once in chat and returns what it had.
		broken.setBlock(-1, 63, 0, 56, 0);
		broken.setBlock(1, 63, 0, 56, 0);
		// The search reads blocks through the player's world, so swapping this field is enough.
		player.field_70170_p = broken;
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Diamond", 56, -1, 0, true));
		
		assertEquals(Arrays.asList("-0.5 63.5 0.5 0/0"), found(search(2, false)));
		assertEquals(Arrays.asList("Block Seeker: Error reading block id's."), player.chat);
	}
	
	@Test
	public void renderDrawsEachShapeInTheEntryColourAndLineWidth() {
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Gold", 14, -1, 0xC8FF10, true));
		world.setBlock(0, 63, 0, 14, 0);
		BlockSeekerRenderer.bdtList = search(2, false);
		// Line width steps from the default 2 to 3, which every shape must carry.
		BlockSeekerRenderer.nextLineWidth();
		// Halfway between the previous y 62 and y 64, the viewer is at 63, half a block below the centre.
		player.field_70167_r = 62;
		
		// From the default 1 back to 0, so the loop visits states 0 to 6 in order.
		BlockSeekerRenderer.prevState();
		// Expected vertex count per state. State 0 (None) draws no shape at all. Grouped gets the
		// full 24 because the lone block has no neighbours.
		int[] vertices = {0, 8, 2, 8, 6, 24, 24};
		for (int state = 0; state < 7; state++) {
			List<GL11.Shape> drawn = render();
			assertEquals(state == 0 ? 0 : 1, drawn.size());
			for (GL11.Shape shape : drawn) {
				assertEquals(0xC8FF10, shape.color);
				assertEquals(3f, shape.lineWidth, 0);
				assertEquals(vertices[state], shape.vertices.size());
			}
			// State 2 is Line, as loadGivesBackWhatSaveWrote shows; its first two vertices are
			// checked exactly.
			if (state == 2)
				assertEquals("[0.0, 1.0, 0.0] [0.0, 0.0, 0.0]", Arrays.toString(drawn.get(0).vertices.get(0)) + " " + Arrays.toString(drawn.get(0).vertices.get(1)));
			BlockSeekerRenderer.nextState();
		}
	}
	
	@Test
	public void entriesCanBeAddedToggledAndRemoved() {
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Diamond", 56, -1, 0, true));
		BlockSeekerRenderer.addEntry(new BlockSeekerEntry("Iron", 15, -1, 0, true));
		world.setBlock(0, 63, 0, 56, 0);
		BlockSeekerRenderer.bdtList = search(2, false);
		
		BlockSeekerRenderer.toggleEntry(1);
		assertFalse(BlockSeekerRenderer.entries.get(1).isEnabled());
		// Removing Diamond also drops its match from bdtList, leaving it empty, and Iron moves to
		// index 0.
		BlockSeekerRenderer.removeEntry(0);
		assertTrue(BlockSeekerRenderer.bdtList.isEmpty());
		assertEquals("Iron", BlockSeekerRenderer.entries.get(0).name);
		assertEquals(1, BlockSeekerRenderer.entries.size());
		// A null list, as before the first search, must not stop removal.
		BlockSeekerRenderer.bdtList = null;
		BlockSeekerRenderer.removeEntry(0);
		assertTrue(BlockSeekerRenderer.entries.isEmpty());
	}
	
	@Test
	public void optionsWrapAround() {
		// load's defaults: state 1, radius 16, frequency 30, line width 2.
		BlockSeekerRenderer.prevState();
		// State 1 steps to 0, then wraps to the last state, Grouped.
		BlockSeekerRenderer.prevState();
		assertEquals("Grouped", BlockSeekerRenderer.getStateName(BlockSeekerRenderer.getState()));
		BlockSeekerRenderer.nextState();
		assertEquals(0, BlockSeekerRenderer.getState());
		// Three steps back from 16 and from 30, and two from line width 2, pass each first value
		// and wrap to the last: 128, 500 and 5.
		for (int i = 0; i < 3; i++) {
			BlockSeekerRenderer.prevRadius();
			BlockSeekerRenderer.prevFrequency();
		}
		BlockSeekerRenderer.prevLineWidth();
		BlockSeekerRenderer.prevLineWidth();
		assertEquals("128 500 5", BlockSeekerRenderer.getSearchRadius() + " " + BlockSeekerRenderer.getUpdateFrequency() + " " + BlockSeekerRenderer.getLineWidth());
		// One step up from each last value wraps to the first: 4, 5 and 1.
		BlockSeekerRenderer.nextRadius();
		BlockSeekerRenderer.nextFrequency();
		BlockSeekerRenderer.nextLineWidth();
		assertEquals("4 5 1", BlockSeekerRenderer.getSearchRadius() + " " + BlockSeekerRenderer.getUpdateFrequency() + " " + BlockSeekerRenderer.getLineWidth());
		// Cycling starts off after load, and each toggle flips it.
		BlockSeekerRenderer.toggleCycling();
		assertTrue(BlockSeekerRenderer.isCycling());
		BlockSeekerRenderer.toggleCycling();
		assertFalse(BlockSeekerRenderer.isCycling());
	}
}
