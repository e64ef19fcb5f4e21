/*
 * Holds the program's settings as key-value pairs in one static in-memory configuration shared by
 * every caller.
 */
package de.caldenia.util;

import org.apache.commons.configuration2.BaseConfiguration;
import org.apache.commons.configuration2.Configuration;

/**
 * The program's settings, held in memory.
 */
public class ConfigurationManager {

	private static final Configuration configuration = new BaseConfiguration();

	/**
	 * Null where the key was never set.
	 */
	public static String getString(String key) {
		return configuration.getString(key);
	}

	public static void setProperty(String key, Object value) {
		configuration.setProperty(key, value);
	}
}
