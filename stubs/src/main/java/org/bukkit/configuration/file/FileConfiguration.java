// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	/**
	 * Reads a YAML file over what is already loaded, so later files win.
	 */
	public void load(InputStream stream) {
		Map<String, Object> read = new Yaml().load(stream);
		if (read != null) {
			values.putAll(read);
		}
	}

	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
