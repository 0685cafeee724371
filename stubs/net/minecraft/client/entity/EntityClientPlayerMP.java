// Stand-in for the client's own player: a chat message is printed.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	
	public EntityClientPlayerMP(World world) {
		super(world);
	}
	
	public void func_71165_d(String message) {
		System.out.println(message);
	}
}
