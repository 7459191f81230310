// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file's values, read by dotted paths such as "Bread.Health". */
public class FileConfiguration {
	private final Object root;

	private FileConfiguration(Object root) {
		this.root = root;
	}

	/** Reads the file; a missing file gives an empty configuration. */
	public static FileConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new FileConfiguration(null);
		}
		try (InputStream in = new FileInputStream(file)) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/** The value as a whole number; 0 unless it is a number. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** False unless the value is a boolean true. */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** The value's text, or null when the key is missing. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
