package com.melbeto.nbt.common.execution.entity;

import java.io.Serializable;

/**
 * Stand-in for the maker's shared library, which is not part of this project: a running workflow
 * instance, known here by its id alone.
 */
public class WorkflowInstance implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
