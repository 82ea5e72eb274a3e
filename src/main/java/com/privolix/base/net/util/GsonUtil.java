/*
 * Lazily builds one shared Gson with the envelope and boolean deserializers registered; the first
 * call creates it under a class lock and later calls return the same instance.
 */
package com.privolix.base.net.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privolix.base.base.BaseResponse;
import com.privolix.base.base.BaseResponseResult;

public class GsonUtil {

    public static Gson gson;

    public static Gson getGson() {
        if (gson==null){
            synchronized (GsonUtil.class){
                if (gson==null){
                    // Registered for raw classes, so Gson uses the envelope readers for every
                    // BaseResponse<T> and BaseResponseResult<T>; both Boolean and boolean are
                    // listed so wrapper and primitive fields get the lenient reader.
                    gson = new GsonBuilder()
                            .setLenient()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                            .setPrettyPrinting()
                            .disableHtmlEscaping()
                            .registerTypeAdapter(BaseResponse.class,new BaseResponseDeserializer())
                            .registerTypeAdapter(BaseResponseResult.class,new BaseResponseResultDeserializer())
                            .registerTypeAdapter(Boolean.class,new GlobalBooleanDeserializer())
                            .registerTypeAdapter(boolean.class,new GlobalBooleanDeserializer())
                            .create();
                }
            }
        }
        return gson;
    }


}
