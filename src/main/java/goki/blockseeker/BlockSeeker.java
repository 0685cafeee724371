/*
 * Forge's start-up entry point for the mod. preInit opens the suggested config file into the
 * shared Reference.configuration. init then has the proxy that Forge placed in the static field
 * set up, in this order, rendering, the key bindings and the tick handler.
 */
package goki.blockseeker;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import goki.blockseeker.common.CommonProxy;
import goki.blockseeker.lib.Reference;

import net.minecraftforge.common.config.Configuration;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION)
public class BlockSeeker {
	
	@SidedProxy(clientSide = "goki.blockseeker.client.ClientProxy", serverSide = "goki.blockseeker.common.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Reference.configuration = new Configuration(event.getSuggestedConfigurationFile());
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.registerRenderers();
		proxy.registerKeybinding();
		proxy.registerHandlers();
	}
}
