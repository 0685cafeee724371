// Stand-in for FML's client registry: the key bindings that the game hands key presses to.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
	
	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}
}
