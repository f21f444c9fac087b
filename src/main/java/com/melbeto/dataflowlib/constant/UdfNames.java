/*
 * Names under which user-defined functions are referenced; each constant holds a string equal to
 * its own field name.
 */
package com.melbeto.dataflowlib.constant;

public interface UdfNames {

	public static final String axpEncrypt = "axpEncrypt";
	public static final String axpDecrypt = "axpDecrypt";
	public static final String axpValidateDateFormat = "axpValidateDateFormat";
	public static final String addCommaSeparatedValues = "addCommaSeparatedValues";
	
}
