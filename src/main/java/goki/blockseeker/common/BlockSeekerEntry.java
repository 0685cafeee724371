package goki.blockseeker.common;

/**
 * One thing to seek: a block id, a metadata (-1 for any) and the colour its markers are drawn in.
 */
public class BlockSeekerEntry {
	
	public String name;
	public int blockID;
	public int blockMetadata;
	// Colour components from 0 to 255, taken from a colour packed as 0xRRGGBB.
	public int red;
	public int green;
	public int blue;
	private boolean enabled;
	
	public BlockSeekerEntry(String name, int blockID, int blockMetadata, int color, boolean enabled) {
		this.name = name;
		this.blockID = blockID;
		this.blockMetadata = blockMetadata;
		// Bits above the low 24 are dropped: 0xC81E1E gives 200, 30, 30.
		this.red = (color >> 16) & 255;
		this.green = (color >> 8) & 255;
		this.blue = color & 255;
		this.enabled = enabled;
	}
	
	/**
	 * Packs back to 0xRRGGBB, so only the low 24 bits round-trip.
	 */
	public int getColor() {return (red << 16) | (green << 8) | blue;}
	public boolean isEnabled() {return enabled;}
	public void toggle() {enabled = !enabled;}
}
