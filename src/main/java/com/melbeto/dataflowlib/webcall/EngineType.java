/*
 * Execution backends; GetEngineType returns SPARK for BigData configs, otherwise H2.
 */
package com.melbeto.dataflowlib.webcall;

public enum EngineType
{
	H2,
	SPARK;
}
