/*
 * Chooses the engine for a dataflow from its JSON config: only a string dataSize equal to BigData,
 * in any letter case, selects SPARK, and every other case falls back to H2.
 */
package com.melbeto.dataflowlib.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.melbeto.dataflowlib.webcall.EngineType;
import com.melbeto.nbt.common.json.JacksonJsonUtil;

import java.util.Map;

public class GetEngineType {

    private GetEngineType() {}

    public static EngineType parseEngineType(String configJSON) {
        // A null, empty or whitespace-only config skips parsing and gives H2.
        if (null == configJSON || configJSON.trim().isEmpty()) {
            return EngineType.H2;
        }
        Map<String, Object> map = JacksonJsonUtil.getObject(configJSON, new TypeReference<Map<String, Object>>() {});
        Object object = map.get("dataSize");
        if (null == object) {
            return EngineType.H2;
        }
        // A non-string value such as a number, e.g. dataSize 5000, also gives H2.
        if (!(object instanceof String)) {
            return EngineType.H2;
        }
        String type = object.toString();
        if (type.equalsIgnoreCase("BigData")) {
            return EngineType.SPARK;
        } else {
            return EngineType.H2;
        }
    }
}
