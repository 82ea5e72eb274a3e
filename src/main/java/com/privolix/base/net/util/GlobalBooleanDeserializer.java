/*
 * Reads booleans leniently: the strings "1", "y" and "true" (any case, surrounding spaces
 * ignored), the number 1 and JSON true give true, and any other primitive, array or object gives
 * false.
 */
package com.privolix.base.net.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * 全局转换:统一处理Boolean
 */
public class GlobalBooleanDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(JsonElement jsonElement, Type type,
            JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean result = false;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive primitive = jsonElement.getAsJsonPrimitive();
            if (primitive.isString()) {
                // e.g. " Y " becomes "y" and is true, while "yes" stays false.
                String value = primitive.getAsString().trim().toLowerCase();
                if (value.equals("1")||value.equals("y")||value.equals("true")) {
                    result = true;
                }
            } else if (primitive.isNumber()){
                // Any number other than 1, such as 0 or 2, gives false.
                result = primitive.getAsInt() == 1;
            } else if (primitive.isBoolean()) {
                result = primitive.getAsBoolean();
            }
        }

        return result;
    }
}
