/*
 * Standard MIME type strings for spreadsheet, CSV, JSON and XML content, held as interface fields,
 * which are implicitly public static final.
 */
package com.melbeto.dataflowlib.constant;

public interface FileType {

	String XLS = "application/vnd.ms-excel";
	String ODS = "application/vnd.oasis.opendocument.spreadsheet";
	String CSV = "text/csv";
	String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	String JSON = "application/json";
	String XML = "application/xml";

}
