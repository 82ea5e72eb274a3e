/*
 * Holds a static map from URL string to progress listener, and as an OkHttp interceptor wraps each
 * response body in a ProgressResponseBody tagged with its request URL. Entries stay in the map
 * until removeListener is called for the same URL.
 */
package com.privolix.framework.glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片下载进度拦截器：按 url 登记监听
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * Keyed by the full URL string, with one listener per URL. A second addListener for the same
     * URL replaces the first.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = new HashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        // The body is wrapped only after proceed returns, so the wrapper sees data only as the
        // caller reads it. The URL passed along is the request's complete string form.
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }
}
