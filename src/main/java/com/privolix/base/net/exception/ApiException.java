/*
 * Maps any Throwable to one ApiException carrying an int code and a message, so callers handle a
 * single error type. Fixed codes 1000 to 1004 mark local failure kinds. An HTTP failure keeps its
 * status as the code, and a ServerException keeps its own code and message.
 */
package com.privolix.base.net.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 统一的请求异常
 */
public class ApiException extends Exception {
    /**
     * Codes for failures that have no code of their own.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int NULL_POINTER_EXCEPTION = 1004;

    private final int code;

    public ApiException(Throwable throwable, int code) {
        // A null throwable gives a null message instead of failing.
        this(throwable, code, throwable == null ? null : throwable.getMessage());
    }

    public ApiException(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        // Already-mapped errors pass through unchanged, so calling this twice on the same error is
        // harmless.
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new ApiException(e, serverException.getCode(), serverException.getMsg());
        } else if (e instanceof NullPointerException) {
            return new ApiException(e, NULL_POINTER_EXCEPTION, "NullPointerException");
        } else if (e instanceof HttpException) {
            // Example: a retrofit HttpException with status 404 becomes an ApiException with code
            // 404.
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        } else if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败");
        } else {
            // Also reached for a null argument, which yields code UNKNOWN with a null message.
            return new ApiException(e, UNKNOWN, e == null ? null : e.getMessage());
        }
    }
}
