/*
 * Mod identity for the @Mod annotation, and the config that preInit opens and the renderer reads.
 */
package goki.blockseeker.lib;

import net.minecraftforge.common.config.Configuration;

public class Reference {
	
	public static final String MOD_ID = "blockseeker";
	public static final String MOD_NAME = "Block Seeker";
	public static final String VERSION = "1.0";
	
	public static Configuration configuration;
}
