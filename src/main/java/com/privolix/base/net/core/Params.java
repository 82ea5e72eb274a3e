/*
 * Collects request parameters in a HashMap through a chainable append that drops null keys and
 * values.
 */
package com.privolix.base.net.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class Params {
    private final Map<String, Object> params = new HashMap<>();

    public Params() {
    }

    /**
     * 添加参数，值为 null 时不添加
     */
    public Params append(String key, Object value) {
        if (key != null && value != null) {
            // A repeated key replaces the earlier value.
            params.put(key, value);
        }
        return this;
    }

    public Map<String, Object> getParams() {
        // Returns the live map itself, so later appends show up in a map already handed out.
        return params;
    }
}
