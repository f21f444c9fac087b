package com.melbeto.nbt.common.properties;

/**
 * Stand-in for the maker's shared library, which is not part of this project: runtime settings are
 * read from the JVM's system properties, e.g. -Damper.dataflowengine.work=/path.
 */
public final class RuntimeProperties {

	private RuntimeProperties() {}

	public static String get(String key) {
		return System.getProperty(key);
	}
}
