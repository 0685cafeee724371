// Stand-in for the game's world: block ids and metadata kept by position, air (id 0) elsewhere.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class World {
	
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	
	public void setBlock(int x, int y, int z, int id, int metadata) {
		blocks.put(Arrays.asList(x, y, z), new int[] {id, metadata});
	}
	
	private int[] at(int x, int y, int z) {
		int[] block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? new int[2] : block;
	}
	
	public Block func_147439_a(int x, int y, int z) {return new Block(at(x, y, z)[0]);}
	public int func_72805_g(int x, int y, int z) {return at(x, y, z)[1];}
}
