/*
 * Holds a single feature-code constant used for single-quoted strings.
 */
package com.melbeto.dataflowlib.constant;

public interface Feature {
	public static final String QUOTED_STRING = "single-quoted-string"; //pre-defined-feature-code
}
