/*
 * Keeps a shared static list of block-search entries (block ID, metadata, color, enabled flag) and
 * a set of option indexes, loads them from and saves them to Reference.configuration, scans the
 * world around a player for matching blocks, and draws the results. The scan turns each match into
 * a BlockDistanceTuple that holds the block center, its distance and the entry index. The render
 * handler draws whatever list is held in bdtList each frame and does nothing while it is null. The
 * option fields store positions in fixed tables, and the getters turn those into real values.
 */
package goki.blockseeker.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import goki.blockseeker.lib.Helper;
import goki.blockseeker.lib.Reference;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

public class BlockSeekerRenderer {
	
	public static boolean ignoreAbove = false;
	public static boolean findOnlyClosest = false;
	
	private Minecraft mc;
	/**
	 * Tuples refer to entries by list index, so this list has to be cleared whenever entries
	 * shift; removeEntry does that.
	 */
	public static ArrayList<BlockDistanceTuple> bdtList;
	/**
	 * List order matters, because tuples and cycleEntry both hold positions in this list.
	 */
	public static ArrayList<BlockSeekerEntry> entries = new ArrayList<BlockSeekerEntry>();
	public static ArrayList<Vector3f> checkedLocations = new ArrayList<Vector3f>();
	public static Vector3f matchedBlock;
	
	//state
	private final static int states = 7;
	/**
	 * Index into stateNames: 0 turns drawing off and 1 to 6 pick the shape drawn per match.
	 */
	private static int state = 1;
	private static String[] stateNames = {"None", "Star", "Line", "Cap", "Point", "Box", "Grouped"};
	
	//cycling entries
	private static int cycling = 0;
	/**
	 * While cycling is on, the scan searches only the entry at this index.
	 */
	private static int cycleEntry = 0;
	
	//update frequency
	private final static int[] frequencies = {5, 15, 30, 60, 100, 200, 500};
	/**
	 * Holds a table index, not a value: index 1 means 15.
	 */
	private static int updateFrequency = 1;
	
	//searchRadius
	private final static int[] radiuses = {4, 8, 16, 24, 32, 48, 64, 80, 96, 128};
	/**
	 * Holds a table index: index 3 gives a radius of 24 blocks.
	 */
	private static int searchRadius = 3;
	
	//lineWidths
	private static int[] lineWidths = {1, 2, 3, 4, 5};
	/**
	 * Holds a table index: index 2 gives a line width of 3.
	 */
	private static int lineWidth = 2;
	
	
	/**
	 * The client is kept so render can read the player each frame.
	 */
	public BlockSeekerRenderer(Minecraft mc) {
		this.mc = mc;
	}
	
	public static void init() {
		load();
	}
	
	/**
	 * Rebuilds the entries from five parallel lists matched by position, then reads the option
	 * indexes as they are stored.
	 */
	public static void load() {
		clearEntries();
		
		String[] entryNames = Reference.configuration.get("Entries", "Names", new String[0], "Entry names").getStringList();
		int[] entryIds = Reference.configuration.get("Entries", "Block IDs", new int[0], "Entry IDs").getIntList();
		int[] entryMetadata = Reference.configuration.get("Entries", "Block Metadata", new int[0], "Entry Metadata").getIntList();
		int[] entryColors = Reference.configuration.get("Entries", "Colors", new int[0], "Entry Colours").getIntList();
		boolean[] entryEnabled = Reference.configuration.get("Entries", "Enabled", new boolean[0], "Entry Enabled").getBooleanList();
		
		// Every list must have at least as many items as Names, since each one is read at index i.
		for (int i = 0; i < entryNames.length; i++) {
			String name = entryNames[i];
			int id = entryIds[i];
			int metadata = entryMetadata[i];
			int color = entryColors[i];
			boolean enabled = entryEnabled[i];
			
			BlockSeekerEntry entry = new BlockSeekerEntry(name, id, metadata, color, enabled);
			addEntry(entry);
		}
		
		//set options
		updateFrequency = Reference.configuration.get("Options", "frequency", 2).getInt();
		searchRadius = Reference.configuration.get("Options", "radius", 2).getInt();
		lineWidth = Reference.configuration.get("Options", "lineWidth", 1).getInt();
		state = Reference.configuration.get("Options", "state", 1).getInt();
		cycling = Reference.configuration.get("Options", "cycling", 0).getInt();
		
	}
	
	/*
	 * adds an entry to the arraylist and resets cycle counter
	 */
	public static void addEntry(BlockSeekerEntry entry) {
		entries.add(entry);
		cycleEntry = 0;
	}
	
	/*
	 * clears all entries from the arraylist and resets cycle counter
	 */
	private static void clearEntries() {
		entries.clear();
		cycleEntry = 0;
	}
	
	/**
	 * Writes the same keys that load reads, then persists the file.
	 */
	public static void save() {
		String[] entryNames = new String[entries.size()];
		String[] entryIds = new String[entries.size()];
		String[] entryMetadata = new String[entries.size()];
		String[] entryColors = new String[entries.size()];
		String[] entryEnabled = new String[entries.size()];
		
		
		for (int i = 0; i < entries.size(); i++) {
			BlockSeekerEntry entry = entries.get(i);
			entryNames[i] = entry.name;
			// Each value is turned into its decimal or true/false text, so all five lists go
			// through one String[] setter.
			entryIds[i] = entry.blockID+"";
			entryMetadata[i] = entry.blockMetadata+"";
			entryColors[i] = entry.getColor()+"";
			entryEnabled[i] = entry.isEnabled()+"";
		}
		
		//save options
		Reference.configuration.get("Options", "frequency", 2).set(updateFrequency);
		Reference.configuration.get("Options", "radius", 2).set(searchRadius);
		Reference.configuration.get("Options", "lineWidth", 1).set(lineWidth);
		Reference.configuration.get("Options", "state", 1).set(state);
		Reference.configuration.get("Options", "cycling", 0).set(cycling);
		
		
		Reference.configuration.get("Entries", "Names", new String[0], "Entry names").set(entryNames);
		Reference.configuration.get("Entries", "Block IDs", new int[0], "Entry IDs").set(entryIds);
		Reference.configuration.get("Entries", "Block Metadata", new int[0], "Entry Metadata").set(entryMetadata);
		Reference.configuration.get("Entries", "Colors", new int[0], "Entry Colours").set(entryColors);
		Reference.configuration.get("Entries", "Enabled", new boolean[0], "Entry Enabled").set(entryEnabled);
		
		
		Reference.configuration.save();
	}
	
	
	/**
	 * Draws nothing when the state is 0, when no match list exists, or when there are no entries.
	 */
	@SubscribeEvent
	public void render(RenderWorldLastEvent event) {
		//return if we don't want to render or there aren't any matched blocks in the bdt list
		if (state == 0 || bdtList == null) {
			return;
		} 
		//return if there aren't any entries
		if (entries.size() < 1) {
			return;
		}
		EntityClientPlayerMP player = mc.field_71439_g;
		// Each axis blends two player coordinates by event.partialTicks so the lines stay steady
		// between ticks: 10 and 11 at 0.25 give 10.25.
		float x = (float) (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks);
		float y = (float) (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks);
		float z = (float) (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks);
		
		// Paired with glPopMatrix at the end; texturing and depth testing are switched back on
		// just before it.
		GL11.glPushMatrix();
		
		// With textures off, lines take the plain glColor. With the depth test off, matches show
		// through terrain.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		
		GL11.glLineWidth(getLineWidth());
		
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);

		// Half a block, so the shapes span the unit cube around each block center.
		float hs = 0.5f;
		GL11.glTranslated(0, 0, 0);
		
		float nx = 0;
		float ny = 0;
		float nz = 0;
		
		for (int i = 0; i < bdtList.size(); i++) {
			BlockDistanceTuple bdt = bdtList.get(i);
			// bdt.entry must still be a valid index, which is why removeEntry clears bdtList.
			BlockSeekerEntry bse = entries.get(bdt.entry);
			
			GL11.glColor3ub((byte)bse.red, (byte)bse.green, (byte)bse.blue);
			
			// Vertices are given relative to the interpolated player position.
			nx = bdt.position.x - x;
			ny = bdt.position.y - y;
			nz = bdt.position.z - z;
			
			// GL_LINES turns each pair of vertices into one segment.
			GL11.glBegin(GL11.GL_LINES);
			
			/*
			 * 1 = star
			 * 2 = line
			 * 3 = cap
			 * 4 = point
			 * 5 = box
			 * 6 = grouped box
			 */
			if (state == 1) {
				// Star: the four body diagonals of the cube, crossing at its center.
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
		
		
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
		
		
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
		
		
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
			}
			else if (state == 2) {
				// Line: one vertical segment through the center.
				GL11.glVertex3f(nx, ny + hs, nz);
				GL11.glVertex3f(nx, ny - hs, nz);
			}
			else if (state == 3) {
				// Cap: outline of the top face only.
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
			}
			else if (state == 4) {
				// Point: three short axis-aligned segments crossing at the center.
				GL11.glVertex3f(nx, ny - hs, nz);
				GL11.glVertex3f(nx, ny + hs, nz);
				
				GL11.glVertex3f(nx - hs, ny, nz);
				GL11.glVertex3f(nx + hs, ny, nz);
				
				GL11.glVertex3f(nx, ny, nz - hs);
				GL11.glVertex3f(nx, ny, nz + hs);
			}
			else if (state == 5) {
				// Box: all twelve cube edges, four on top, four vertical and four on the bottom.
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				
				GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				
				GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				
				GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
				GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				
				GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
				
				GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
				GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
				
				GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
				
				GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
				GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
			}
			else if (state == 6) {
				// Grouped box: an edge is drawn only if neither face meeting at it has a same-ID
				// neighbor. Bits: 32 for -z, 16 for +z, 8 for -y, 4 for +y, 2 for -x, 1 for +x.
				// This edge (top, -z) is skipped when either 4 or 32 is set, so touching blocks
				// merge into one outline.
				if ((bdt.commonSide & 32) == 0 && (bdt.commonSide & 4) == 0) {
					GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
					GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				}
				if ((bdt.commonSide & 1) == 0 && (bdt.commonSide & 4) == 0) {
					GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
					GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				}
				if ((bdt.commonSide & 16) == 0 && (bdt.commonSide & 4) == 0) {
					GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
					GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				}
				if ((bdt.commonSide & 2) == 0 && (bdt.commonSide & 4) == 0) {
					GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
					GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				}
				if ((bdt.commonSide & 2) == 0 && (bdt.commonSide & 32) == 0) {
					GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
					GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
				}
				if ((bdt.commonSide & 1) == 0 && (bdt.commonSide & 32) == 0) {
					GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
					GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
				}
				if ((bdt.commonSide & 2) == 0 && (bdt.commonSide & 16) == 0) {
					GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
					GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
				}
				if ((bdt.commonSide & 1) == 0 && (bdt.commonSide & 16) == 0) {
					GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
					GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
				}
				if ((bdt.commonSide & 8) == 0 && (bdt.commonSide & 32) == 0) {
					GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
					GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
				}
				if ((bdt.commonSide & 1) == 0 && (bdt.commonSide & 8) == 0) {
					GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
					GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
				}
				if ((bdt.commonSide & 8) == 0 && (bdt.commonSide & 16) == 0) {
					GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
					GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
				}
				if ((bdt.commonSide & 2) == 0 && (bdt.commonSide & 8) == 0) {
					GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
					GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
				}
			}
			
			
			GL11.glEnd();
		}

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
		
		
	}
	
	/**
	 * For each entry in scope, it walks a cube around the player and collects a tuple for every
	 * block whose ID matches, and whose metadata matches when that is required.
	 */
	public static ArrayList<BlockDistanceTuple> getMatchingBlocksWithin(ArrayList<BlockSeekerEntry> entries, int radius, EntityPlayer player, boolean ignoreAbove, boolean findOnlyClosest) {
		World world = player.field_70170_p;
		Vector3f location = new Vector3f();
		
		ArrayList<BlockDistanceTuple> bdtList = new ArrayList<BlockDistanceTuple>();
		
		float pX = (float) player.field_70165_t;
		float pY = (float) player.field_70163_u;
		float pZ = (float) player.field_70161_v;

		// The (int) cast truncates toward zero, so -3.7 becomes -3.
		int px = (int) pX;
		int py = (int) pY;
		int pz = (int) pZ;

		Vector3f playerPosition = new Vector3f(pX, pY, pZ);

		// Exclusive upper bound on the y offset. Radius 4 scans offsets -4 to 3; with ignoreAbove
		// it scans -4 to -1, which stays below the player's block row.
		int ceiling = radius;
		//ceiling can't be negative
		if (ceiling < 0)
		{
			ceiling = 0;
		}
		
		//ignore anything above player if configured
		if (ignoreAbove) {
			ceiling = 0;
		}
		
		//search for each block id
		for (int i = 0; i < entries.size(); i++) {
			//check if it's currently drawn or not
			if (cycling != 0) {
				if (!entries.get(i).isEnabled() || cycleEntry != i) {
					continue;
				}
			}
			int id = entries.get(i).blockID;
			int metadata = entries.get(i).blockMetadata;
	
			//search area around player
			for (int x = -radius; x < radius; x++)
			{
				int nx = px + x;
				for (int y = -radius; y < ceiling; y++)
				{
					int ny = py + y;
					// Rows outside world heights 0 to 255 are skipped.
					if (ny < 0 || ny >= 256)
						continue;
					
					for (int z = -radius; z < radius; z++)
					{
						int nz = pz + z;
						int blockID;
						try
						{
							blockID = Helper.getBlockIdFromWorld(world, nx, ny, nz);
						}
						catch (Throwable throwable)
						{
							//serious error
							Minecraft.func_71410_x().field_71439_g.func_71165_d("Block Seeker: Error reading block id's.");
							return bdtList;
						}
						if (blockID == id)
						{
							// Neighbor bitmask used by grouped drawing. Neighbors are compared by
							// ID only, and the mask is built only in state 6. A block with a
							// same-ID neighbor above and one at +x gets 4+1=5; a search done in
							// any other state leaves it at 0, which draws full boxes.
							int side = 0;
							if (state == 6) {
								if (Helper.getBlockIdFromWorld(world, nx, ny, nz - 1) == blockID) {
									side += 32;
								}
								if (Helper.getBlockIdFromWorld(world, nx, ny, nz + 1) == blockID) {
									side += 16;
								}
								if (Helper.getBlockIdFromWorld(world, nx, ny - 1, nz) == blockID) {
									side += 8;
								}
								if (Helper.getBlockIdFromWorld(world, nx, ny + 1, nz) == blockID) {
									side += 4;
								}
								if (Helper.getBlockIdFromWorld(world, nx - 1, ny, nz) == blockID) {
									side += 2;
								}
								if (Helper.getBlockIdFromWorld(world, nx + 1, ny, nz) == blockID) {
									side += 1;
								}
							}
							
							// A metadata of -1 accepts any value at the position.
							if (metadata == -1 || world.func_72805_g(nx, ny, nz) == metadata)
							{
								//center of block
								location.x = nx + 0.5f;
								location.y = ny + 0.5f;
								location.z = nz + 0.5f;
								//build
								BlockDistanceTuple bdt = new BlockDistanceTuple(distanceBetweenV3f(playerPosition, location), new Vector3f(location.x, location.y, location.z), i);
								bdt.commonSide = side;
								bdtList.add(bdt);
							}
						}
					}
				}
			}
			
		}
		
		// Moves to the next enabled entry after each full scan, so successive scans rotate through
		// the entries when cycling is on.
		cycle();
		return bdtList;
	}
	
	public static ArrayList<BlockDistanceTuple> getClosestMatchingBlocksWithin(ArrayList<BlockSeekerEntry> entries, int radius, EntityPlayer player, boolean ignoreAbove, boolean findOnlyClosest) {
		long time = System.currentTimeMillis();
		// The matches come grouped by entry, so each entry's nearest replaces the last one kept.
		ArrayList<BlockDistanceTuple> bdtList = getMatchingBlocksWithin(entries, radius, player, ignoreAbove, findOnlyClosest);
		ArrayList<BlockDistanceTuple> closest = new ArrayList<BlockDistanceTuple>();
		
		for (int i = 0; i < bdtList.size(); i++)
		{
			BlockDistanceTuple bdt = bdtList.get(i);
			int last = closest.size() - 1;
			// Example: matches for entry 0 at distances 5 and 3, then entry 1 at 7, leave [3
			// (entry 0), 7 (entry 1)].
			if (last < 0 || closest.get(last).entry != bdt.entry)
				closest.add(bdt);
			else if (bdt.distance < closest.get(last).distance)
				closest.set(last, bdt);
		}
		
		// Reports the time taken by the scan and reduction, in milliseconds.
		Minecraft.func_71410_x().field_71439_g.func_71165_d("Took " + (System.currentTimeMillis() - time) + "ms");

		return closest;
	}
	
	public static float distanceBetweenV3f(Vector3f first, Vector3f second)
	{
		// Euclidean length of second minus first; a null destination makes Vector3f.sub return a
		// new vector.
		return Vector3f.sub(second, first, null).length();
	}

	/**
	 * Wraps around: stepping back from 0 goes to 6.
	 */
	public static void prevState() {
		state--;
		if (state < 0)
			state = states - 1;
	}
	/**
	 * Wraps around: stepping forward from 6 goes to 0.
	 */
	public static void nextState() {
		state++;
		if (state > states - 1)
			state = 0;
	}
	/**
	 * Wraps from the first table index to the last.
	 */
	public static void prevFrequency() {
		updateFrequency--;
		if (updateFrequency < 0)
			updateFrequency = frequencies.length - 1;
	}
	public static void nextFrequency() {
		updateFrequency++;
		if (updateFrequency > frequencies.length - 1)
			updateFrequency = 0;
	}
	/**
	 * Returns the table value, not the stored index.
	 */
	public static int getUpdateFrequency() {return frequencies[updateFrequency];}
	public static void prevRadius() {
		searchRadius--;
		if (searchRadius < 0)
			searchRadius = radiuses.length - 1;
	}
	public static void nextRadius() {
		searchRadius++;
		if (searchRadius > radiuses.length - 1)
			searchRadius = 0;
	}
	public static int getSearchRadius() {return radiuses[searchRadius];}
	/**
	 * The argument must lie between 0 and 6.
	 */
	public static String getStateName(int state) {return stateNames[state];}


	public static void toggleEntry(int entry) {
		entries.get(entry).toggle();
	}
	/**
	 * Clears matches because their entry indexes would point at shifted entries, and resets
	 * cycleEntry so it stays inside the shorter list.
	 */
	public static void removeEntry(int i) {
		if (bdtList != null)
			bdtList.clear();
		entries.remove(i);
		cycleEntry = 0;
	}

	
	/**
	 * Advances to the next enabled entry, wrapping at the end. With entries 0 to 2, starting at 0
	 * and entry 1 disabled, it lands on 2. If none is enabled, it stops back at the start. An
	 * empty list leaves the index unchanged.
	 */
	public static void cycle() {
		int first = cycleEntry;
		if (entries.size() > 0) {
			cycleEntry++;
			cycleEntry %= entries.size();
			//if it's not enabled and we haven't seen all the entries, cycle until we find one
			while (!entries.get(cycleEntry).isEnabled() && cycleEntry != first) {
				cycleEntry++;
				cycleEntry = cycleEntry % (entries.size());
			}
		}
	}
	public static boolean isCycling() {
		if (cycling == 0) {
			return false;
		}
		return true;
	}
	/**
	 * Stored as 0 or 1 so it can be saved as an int option.
	 */
	public static void toggleCycling() {
		if (cycling == 1) {
			cycling = 0;
		} else {
			cycling = 1;
		}
	}
	public static int getState() {return state;}
	/**
	 * Returns the pixel width from the table: index 2 gives 3.
	 */
	public static int getLineWidth() {return lineWidths[lineWidth];}
	public static void prevLineWidth() {
		lineWidth--;
		if (lineWidth < 0)
			lineWidth = lineWidths.length - 1;
	}
	public static void nextLineWidth() {
		lineWidth++;
		if (lineWidth > lineWidths.length - 1)
			lineWidth = 0;
	}
}
