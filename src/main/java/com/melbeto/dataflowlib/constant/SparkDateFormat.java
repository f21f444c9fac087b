/*
 * Date and date-time pattern strings, the latter with a 24-hour time given to the second.
 */
package com.melbeto.dataflowlib.constant;

public interface SparkDateFormat {
	public static final String DATE_FORMAT="yyyy-MM-dd";
	public static final String TIMESTAMP_FORMAT="yyyy-MM-dd HH:mm:ss";
}
