// Stand-in for Forge's config file: a plain text file, one "Category.key=value" a line, lists
// comma-separated. A property that is asked for and absent is created with its default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	
	public Configuration(File file) {
		this.file = file;
		try {
			if (file.exists()) {
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
					int equals = line.indexOf('=');
					if (equals > 0)
						properties.put(line.substring(0, equals), new Property(line.substring(equals + 1)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public Property get(String category, String key, int defaultValue) {
		return get(category, key, String.valueOf(defaultValue));
	}
	/**
	 * Forge keeps the comment and writes it above the property in the file. These overloads ignore
	 * it, so saved files carry no comments.
	 */
	public Property get(String category, String key, int[] defaultValues, String comment) {
		return get(category, key, list(Arrays.toString(defaultValues)));
	}
	public Property get(String category, String key, boolean[] defaultValues, String comment) {
		return get(category, key, list(Arrays.toString(defaultValues)));
	}
	public Property get(String category, String key, String[] defaultValues, String comment) {
		return get(category, key, String.join(",", defaultValues));
	}
	
	// Arrays.toString gives "[1, 2]"; the file keeps "1,2".
	private static String list(String text) {
		return text.substring(1, text.length() - 1).replace(", ", ",");
	}
	
	private Property get(String category, String key, String defaultValue) {
		String name = category + "." + key;
		if (!properties.containsKey(name))
			properties.put(name, new Property(defaultValue));
		return properties.get(name);
	}
	
	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Property> property : properties.entrySet())
			lines.add(property.getKey() + "=" + property.getValue().value);
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
