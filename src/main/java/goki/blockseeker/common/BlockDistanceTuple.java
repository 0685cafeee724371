package goki.blockseeker.common;

import org.lwjgl.util.vector.Vector3f;

/**
 * One matched block: its distance from the player, its centre, the index of its entry and, in the
 * grouped state, the bits of the matching neighbours.
 */
public class BlockDistanceTuple {
	
	public float distance;
	public Vector3f position;
	public int entry;
	/**
	 * Stays 0 unless the grouped state sets it; the constructor leaves it at 0.
	 */
	public int commonSide;
	
	public BlockDistanceTuple(float distance, Vector3f position, int entry) {
		this.distance = distance;
		this.position = position;
		this.entry = entry;
	}
}
