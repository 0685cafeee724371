// Stand-in for the game's block: only its id.
package net.minecraft.block;

public class Block {
	
	private final int id;
	
	public Block(int id) {
		this.id = id;
	}
	
	public static int func_149682_b(Block block) {return block.id;}
}
