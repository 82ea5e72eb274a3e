/*
 * Builds an ordered key-to-value map of navigation parameters through chained append calls.
 */
package com.privolix.framework.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ARouter 跳转参数
 */
public class ARouterParams {
    /**
     * LinkedHashMap keeps insertion order. A repeated key overwrites its value but keeps its first
     * position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ARouterParams append(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
