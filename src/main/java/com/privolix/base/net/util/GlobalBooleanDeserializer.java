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
        // Anything not matched below yields false.
        boolean metaData = false;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive json = jsonElement.getAsJsonPrimitive();
            if (json.isString()) {
                // Trimmed and lower-cased, so " TRUE ", "Y" and "1" count as true; "yes" does not.
                String value = json.getAsString().trim().toLowerCase();
                if (value.equals("1")||value.equals("y")||value.equals("true")) {
                    metaData = true;
                }
            } else if (json.isNumber()){
                int data = json.getAsInt();
                // Only 1 is true; 2 or -1 give false.
                metaData = data == 1;
            } else if (json.isBoolean()) {
                metaData = json.getAsBoolean();
            }
        }

        return metaData;
    }
}
