/*
 * Gson reader for BaseResponseResult envelopes whose payload sits under result rather than data,
 * handled the same way as BaseResponseDeserializer: status and msg are copied, and result is read
 * with the response's type argument. An absent, null or empty-array result is replaced with an
 * empty JSON value chosen by isCollectionType before reading.
 */
package com.privolix.base.net.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.privolix.base.base.BaseResponseResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Description: 返回字段使用 result 的响应解析
 */
public class BaseResponseResultDeserializer implements JsonDeserializer<BaseResponseResult<?>> {

    @Override
    public BaseResponseResult<?> deserialize(JsonElement jsonElement, Type type,
                                             JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the body is an array or primitive, so
        // a non-object body fails parsing.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        BaseResponseResult<?> response = new BaseResponseResult();
        // status must convert to an int, or parsing fails; a missing or null msg stays null.
        response.setStatus(jsonObj.get("status").getAsInt());
        JsonElement msgJson = jsonObj.get("msg");
        response.setMsg(msgJson == null || msgJson.isJsonNull() ? null : msgJson.getAsString());
        // Index 0 of the type arguments, e.g. List<Order> for BaseResponseResult<List<Order>>; a
        // raw BaseResponseResult fails this cast.
        Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
        JsonElement dataJson = jsonObj.get("result");
        /*
         * 可能data中的内容为空    为null   ["",""]  [] [{"":""}]   {} {"" : ""}
         */
        if (dataJson != null && !dataJson.isJsonNull()) {
            if (dataJson.isJsonArray()) {//这是一个数组
                if (dataJson.getAsJsonArray().size() == 0) {//数组为空
                    if (!isCollectionType(dataType)) {    //dataType不是数组类型,将data置为{}
                        // Turns result: [] into an empty object, e.g. an Order with default fields
                        // for BaseResponseResult<Order>.
                        response.setData(jsonDeserializationContext.deserialize(new JsonObject(), dataType));
                    } else {    //dataType是数组类型,就反序列化成[]
                        // For a collection type the empty array is read as is, giving an empty
                        // list.
                        response.setData(jsonDeserializationContext.deserialize(dataJson, dataType));
                    }
                } else {    //数组不为空
                    response.setData(jsonDeserializationContext.deserialize(dataJson, dataType));
                }
            } else if (dataJson.isJsonObject()) {
                response.setData(jsonDeserializationContext.deserialize(dataJson, dataType));
            } else {//不是数组，直接解析
                // Covers primitive payloads such as a string or number, read by Gson's adapter for
                // dataType.
                response.setData(jsonDeserializationContext.deserialize(dataJson, dataType));
            }
        } else {
            // When result is absent or isJsonNull() holds, it is read as {} (or [] for a
            // collection type, "" for a String), so data is an empty instance rather than null.
            response.setData(jsonDeserializationContext.deserialize(isCollectionType(dataType) ? new JsonArray()
                    : dataType == String.class ? new JsonPrimitive("") : new JsonObject(), dataType));
        }
        return response;
    }

    /**
     * Same check as in BaseResponseDeserializer: only types whose raw class implements Collection
     * count, so Set<String> and ArrayList.class are true while String[] and Map<String, Object>
     * are false.
     */
    public final boolean isCollectionType(Type type){
        boolean result = false;
        if (type instanceof ParameterizedType){//如果type是泛型类型,可能是List里面套了一个Book类之类的
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class){//如果里面的类型用Class可以表示,继续判断是否是数组
                if (Collection.class.isAssignableFrom((Class<?>) rawType)){//如果rawType类是集合,就返回true(Collection为List的接口)
                    result = true;
                }
            }
        }else if (type instanceof Class){//如果是普通的Class,那么就看它是否是List
            if (Collection.class.isAssignableFrom((Class<?>) type)){
                result = true;
            }
        }
        return result;
    }
}
