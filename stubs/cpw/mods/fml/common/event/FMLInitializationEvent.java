// Stand-in for FML's start-up event that follows pre-initialization.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
