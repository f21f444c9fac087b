package com.melbeto.common.dataflow.mapping;

import java.io.Serializable;

/**
 * Stand-in for the maker's shared library, which is not part of this project: a plain value class
 * that the plug-in API and Payload name.
 */
public class ReaderMapping implements Serializable {

	private static final long serialVersionUID = 1L;
}
