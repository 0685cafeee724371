// Stand-in for the keyboard device: the keys the mod uses, held down or not.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	
	public static final int KEY_J = 36;
	public static final int KEY_K = 37;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_B = 48;
	public static final int KEY_N = 49;
	public static final int KEY_M = 50;
	public static final int KEY_RSHIFT = 54;
	
	private static final Set<Integer> down = new HashSet<Integer>();
	
	/**
	 * LWJGL has no such setter; key state comes from the device.
	 */
	public static void setKeyDown(int key, boolean isDown) {
		if (isDown)
			down.add(key);
		else
			down.remove(key);
	}
	
	public static boolean isKeyDown(int key) {return down.contains(key);}
}
