/*
 * Fragments for building SQL text by string concatenation. Most keyword constants carry their own
 * surrounding spaces, so pieces join without extra spacing: _SELECT_ + "a" + _FROM_ + "t" gives "
 * SELECT a FROM t". Where a constant's name starts or ends with an underscore, its string has a
 * space on that side, for example _LHS is " LHS" and COMMA_ is ", ".
 */
package com.melbeto.dataflowlib.constant;

public interface Query {
	public static final String BACKTICK = "`";
	public static final String ASTERISK = " * ";
	public static final String _SELECT_ = " SELECT ";
	public static final String _WHERE_ = " WHERE ";
	public static final String _AND_ = " AND ";
	public static final String _OR_ = " OR ";
	public static final String _AS_ = " AS ";
	public static final String _FROM_ = " FROM ";
	public static final String GROUP_BY = " GROUP BY ";
	public static final String ORDER_BY = " ORDER BY ";
	public static final String DESC = " DESC ";
	public static final String ASC = " ASC ";
	public static final String HAVING = " HAVING ";
	public static final String COMMA_ = ", ";
	public static final String SPACE = " ";
	public static final String _ON_ = " ON ";
	public static final String MINUS = " - ";
	/**
	 * The opening bracket has a space only before it and the closing bracket only after it, so "
	 * (" + "x" + ") " yields " (x) ".
	 */
	public static final String _BRACKET_OPEN = " (";
	public static final String BRACKET_CLOSE_ = ") ";
	public static final String CAST = "CAST";
	public static final String EQUAL_OPERATOR = " = ";
	public static final String _LHS = " LHS";
	public static final String _RHS = " RHS";
	public static final String DOT = ".";
	public static final String FIRST = " first";
	public static final String SINGLE_QUOTE = "'";
	/**
	 * Function names are held without spaces because they are followed directly by an opening
	 * parenthesis.
	 */
	public static final String UNIX_TIMESTAMP_DIFF = "unix_timestamp_diff";
	public static final String UNIX_TIMESTAMP = "unix_timestamp";
	public static final String CURRENT_TIMESTAMP = "current_timestamp";
	public static final String TO_TIMESTAMP = "to_timestamp";
}
