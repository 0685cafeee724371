// Stand-in for Forge's config property: one value, or a comma-separated list, kept as text.
package net.minecraftforge.common.config;

public class Property {
	
	String value;
	
	Property(String value) {
		this.value = value;
	}
	
	/**
	 * Throws NumberFormatException on non-numeric text, whereas Forge's getInt returns a fallback
	 * value instead.
	 */
	public int getInt() {return Integer.parseInt(value);}
	
	public String[] getStringList() {return value.isEmpty() ? new String[0] : value.split(",", -1);}
	
	public int[] getIntList() {
		String[] texts = getStringList();
		int[] values = new int[texts.length];
		for (int i = 0; i < texts.length; i++)
			values[i] = Integer.parseInt(texts[i].trim());
		return values;
	}
	
	public boolean[] getBooleanList() {
		String[] texts = getStringList();
		boolean[] values = new boolean[texts.length];
		for (int i = 0; i < texts.length; i++)
			values[i] = Boolean.parseBoolean(texts[i].trim());
		return values;
	}
	
	public void set(int value) {this.value = String.valueOf(value);}
	public void set(String[] values) {this.value = String.join(",", values);}
}
