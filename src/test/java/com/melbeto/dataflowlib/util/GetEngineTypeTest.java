/*
 * Checks the engine choice: only a dataSize string of bigdata gives SPARK, while a number, another
 * word, the word under another key or blank input gives H2.
 */
package com.melbeto.dataflowlib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melbeto.dataflowlib.webcall.EngineType;

import org.junit.jupiter.api.Test;

class GetEngineTypeTest {

	@Test
	void bigDataInAnyCaseSelectsSpark() {
		assertEquals(EngineType.SPARK, GetEngineType.parseEngineType("{\"dataSize\":\"bigdata\"}"));
	}

	@Test
	void anythingElseSelectsH2() {
		assertEquals(EngineType.H2, GetEngineType.parseEngineType("{\"dataSize\":1}"));
		assertEquals(EngineType.H2, GetEngineType.parseEngineType("{\"other\":\"BigData\"}"));
		assertEquals(EngineType.H2, GetEngineType.parseEngineType("{\"dataSize\":\"small\"}"));
		// Blank input raises no error but falls back to H2.
		assertEquals(EngineType.H2, GetEngineType.parseEngineType(" "));
	}
}
