/*
 * Looks up the block at a world position and returns its numeric id.
 */
package goki.blockseeker.lib;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class Helper {
	
	public static int getBlockIdFromWorld(World world, int x, int y, int z) {
		return Block.func_149682_b(world.func_147439_a(x, y, z));
	}
}
