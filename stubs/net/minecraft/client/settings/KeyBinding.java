// Stand-in for the game's key binding: it counts the presses of its key.
package net.minecraft.client.settings;

public class KeyBinding {
	
	public final int keyCode;
	private int presses = 0;
	
	/**
	 * Description and category are ignored here; the game's KeyBinding keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}
	
	public void press() {presses++;}
	
	// True once for each press.
	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}
}
