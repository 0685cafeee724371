// Stand-in for FML's first start-up event: it names the mod's config file in the game folder.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	
	private final File configurationFile;
	
	public FMLPreInitializationEvent(File gameFolder, String modid) {
		configurationFile = new File(new File(gameFolder, "config"), modid + ".cfg");
	}
	
	public File getSuggestedConfigurationFile() {return configurationFile;}
}
