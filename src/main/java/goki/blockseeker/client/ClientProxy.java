/*
 * On each end-of-tick, the client first polls the five option keys. For each key pressed it steps
 * the matching BlockSeekerRenderer option, saves the config and reports the new value in chat.
 * Then, on every Nth tick, it reruns the block search and stores the result in
 * BlockSeekerRenderer.bdtList for drawing. All option state lives in BlockSeekerRenderer's
 * statics; this class keeps only the key bindings and its own tick counter.
 */
package goki.blockseeker.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import goki.blockseeker.common.BlockSeekerRenderer;
import goki.blockseeker.common.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

/**
 * Starts the renderer, binds the option keys and runs the search every getUpdateFrequency() ticks.
 * Shift held with a key steps the option back.
 */
public class ClientProxy extends CommonProxy {
	
	private static final String category = "Block Seeker";
	private KeyBinding stateKey = new KeyBinding("Marker shape", Keyboard.KEY_B, category);
	private KeyBinding radiusKey = new KeyBinding("Search radius", Keyboard.KEY_N, category);
	private KeyBinding frequencyKey = new KeyBinding("Update frequency", Keyboard.KEY_M, category);
	private KeyBinding lineWidthKey = new KeyBinding("Line width", Keyboard.KEY_J, category);
	private KeyBinding cyclingKey = new KeyBinding("Cycle entries", Keyboard.KEY_K, category);
	/**
	 * Counts only ticks that pass the END-phase and player checks in onClientTick.
	 */
	private int ticks = 0;
	
	@Override
	public void registerRenderers() {
		BlockSeekerRenderer.init();
		// The renderer goes on Forge's main bus, which carries RenderWorldLastEvent, while the
		// tick handler goes on FML's bus in registerHandlers.
		MinecraftForge.EVENT_BUS.register(new BlockSeekerRenderer(Minecraft.func_71410_x()));
	}
	
	@Override
	public void registerKeybinding() {
		for (KeyBinding key : new KeyBinding[] {stateKey, radiusKey, frequencyKey, lineWidthKey, cyclingKey})
			ClientRegistry.registerKeyBinding(key);
	}
	
	@Override
	public void registerHandlers() {
		// Client tick events travel on FML's bus, not MinecraftForge.EVENT_BUS, so onClientTick
		// runs only because of this registration.
		FMLCommonHandler.instance().bus().register(this);
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		// Each tick is posted twice, START and END; acting on END alone keeps keys and counter to
		// one step per tick. Without a player there is no position to search from, so nothing
		// advances.
		if (event.phase != TickEvent.Phase.END || player == null)
			return;
		
		if (pressed(stateKey, BlockSeekerRenderer::prevState, BlockSeekerRenderer::nextState))
			tell(player, "marker " + BlockSeekerRenderer.getStateName(BlockSeekerRenderer.getState()));
		if (pressed(radiusKey, BlockSeekerRenderer::prevRadius, BlockSeekerRenderer::nextRadius))
			tell(player, "radius " + BlockSeekerRenderer.getSearchRadius());
		if (pressed(frequencyKey, BlockSeekerRenderer::prevFrequency, BlockSeekerRenderer::nextFrequency))
			tell(player, "update every " + BlockSeekerRenderer.getUpdateFrequency() + " ticks");
		if (pressed(lineWidthKey, BlockSeekerRenderer::prevLineWidth, BlockSeekerRenderer::nextLineWidth))
			tell(player, "line width " + BlockSeekerRenderer.getLineWidth());
		// Cycling has no direction, so shift and a plain press both toggle it.
		if (pressed(cyclingKey, BlockSeekerRenderer::toggleCycling, BlockSeekerRenderer::toggleCycling))
			tell(player, "cycling " + (BlockSeekerRenderer.isCycling() ? "on" : "off"));
		
		// Pre-increment makes the first search run on tick N, not tick 1. With a frequency of 5,
		// ticks 1 to 4 leave bdtList untouched and tick 5 replaces it, as BlockSeekerTest checks.
		if (++ticks % BlockSeekerRenderer.getUpdateFrequency() == 0) {
			// The list is replaced whole, not merged, so a match that has left the radius vanishes
			// at the next search.
			if (BlockSeekerRenderer.findOnlyClosest)
				BlockSeekerRenderer.bdtList = BlockSeekerRenderer.getClosestMatchingBlocksWithin(BlockSeekerRenderer.entries, BlockSeekerRenderer.getSearchRadius(), player, BlockSeekerRenderer.ignoreAbove, true);
			else
				BlockSeekerRenderer.bdtList = BlockSeekerRenderer.getMatchingBlocksWithin(BlockSeekerRenderer.entries, BlockSeekerRenderer.getSearchRadius(), player, BlockSeekerRenderer.ignoreAbove, false);
		}
	}
	
	private static boolean pressed(KeyBinding key, Runnable back, Runnable forward) {
		// func_151468_f consumes one queued press per call, so two presses between ticks are
		// handled over two ticks.
		if (!key.func_151468_f())
			return false;
		// Either shift key selects the back action.
		boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
		(shift ? back : forward).run();
		return true;
	}
	
	private static void tell(EntityClientPlayerMP player, String message) {
		// Saved before the chat line, so each key change reaches the config file at once.
		BlockSeekerRenderer.save();
		player.func_71165_d("Block Seeker: " + message);
	}
}
