/*
 * Three empty registration hooks; calling them here does nothing.
 */
package goki.blockseeker.common;

public class CommonProxy 
{
    public void registerRenderers() {}
    public void registerKeybinding() {}
    public void registerHandlers() {}
}
