package com.melbeto.nbt.common.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melbeto.common.exception._Emx;

/**
 * Stand-in for the maker's shared library, which is not part of this project: reads JSON with
 * Jackson.
 */
public final class JacksonJsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private JacksonJsonUtil() {}

	public static <T> T getObject(String json, TypeReference<T> typeReference) {
		try {
			return MAPPER.readValue(json, typeReference);
		} catch (JsonProcessingException e) {
			throw _Emx.create("Invalid JSON", "json-could-not-be-read", e);
		}
	}
}
