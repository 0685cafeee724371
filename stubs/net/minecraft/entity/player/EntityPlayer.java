// Stand-in for the game's player: its world, position and previous position.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayer {
	
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	
	public EntityPlayer(World world) {
		field_70170_p = world;
	}
}
