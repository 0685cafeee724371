// Stand-in for the game's launcher: it starts the mod named by its argument as Forge does, with
// run/ as the game folder, and plays the commands read from standard input (see README).
package net.minecraft.client.main;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class Main {
	
	/**
	 * The game's Main parses launch options and runs its own loop. Here no tick passes unless a
	 * tick or key command, or a test, calls tick.
	 */
	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName(args[0]);
		for (Field field : modClass.getFields()) {
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		Object mod = modClass.newInstance();
		startUp(mod, new FMLPreInitializationEvent(new File("run"), modClass.getAnnotation(Mod.class).modid()));
		startUp(mod, new FMLInitializationEvent());
		
		World world = new World();
		EntityClientPlayerMP player = new EntityClientPlayerMP(world);
		Minecraft.func_71410_x().field_71439_g = player;
		
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("player")) {
				player.field_70165_t = player.field_70169_q = Double.parseDouble(words[1]);
				player.field_70163_u = player.field_70167_r = Double.parseDouble(words[2]);
				player.field_70161_v = player.field_70166_s = Double.parseDouble(words[3]);
			} else if (words[0].equals("block")) {
				world.setBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]), words.length > 5 ? Integer.parseInt(words[5]) : 0);
			} else if (words[0].equals("key")) {
				key(words[words.length - 1], words[1].equals("shift"));
			} else if (words[0].equals("tick")) {
				tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			} else if (words[0].equals("render")) {
				GL11.drawn.clear();
				MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1));
				for (GL11.Shape shape : GL11.drawn)
					System.out.println(String.format("marker #%06X, line width %.0f, %d vertices", shape.color, shape.lineWidth, shape.vertices.size()));
			}
		}
	}
	
	private static void startUp(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
		}
	}
	
	// The press is read in the tick that follows, with shift held through it.
	public static void key(String name, boolean shift) throws ReflectiveOperationException {
		int keyCode = Keyboard.class.getField("KEY_" + name.toUpperCase()).getInt(null);
		for (KeyBinding key : ClientRegistry.keyBindings) {
			if (key.keyCode == keyCode)
				key.press();
		}
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, shift);
		// A key press here always costs one extra tick, which also counts toward the search
		// frequency.
		tick(1);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
	}
	
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}
}
