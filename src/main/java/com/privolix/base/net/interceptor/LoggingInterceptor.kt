/*
 * Logs each HTTP exchange that passes through the OkHttp chain as one error-level message holding
 * the request headers, method, URL, request body and response body. intercept copies the request
 * body into a private buffer before proceeding. It then buffers the response body and reads a
 * clone of it, so neither body that the chain and caller use is drained. A body is logged only
 * when its Content-Encoding is absent or identity and isPlainText accepts it; otherwise that field
 * is logged as null.
 */
package com.privolix.base.net.interceptor

import com.privolix.base.net.util.JsonUtil
import com.orhanobut.logger.Logger
import java.io.EOFException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer

class LoggingInterceptor : Interceptor {
    /**
     * A header such as "gzip" makes this true, so the body is not decoded as text; "identity" or
     * no header gives false.
     */
    fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    fun logMessage(
        reqHeaders: String,
        reqMethod: String,
        reqUrl: String,
        reqMsg: String?,
        respMsg: String?
    ) {
        // The headers string is trimmed of every leading and trailing char up to ' ', which drops
        // the trailing newline Headers.toString leaves.
        Logger.e(
            " \n————————————————————————请求开始————————————————————————\n" +
                    "请求头:\n${reqHeaders.trim { it <= ' ' }}" +
                    "\n请求方法:\n$reqMethod" +
                    "\n请求地址:\n$reqUrl" +
                    "\n请求参数:\n${reqMsg}" +
                    "\n返回参数:\n${
                        JsonUtil.format(
                            JsonUtil.unescapeUnicode(
                                respMsg
                            )
                        )
                    }" +
                    "\n————————————————————————请求结束————————————————————————"
        )
    }

    // Treats the body as text if its first 16 code points contain no control characters other than whitespace
    fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Only a prefix of at most 64 bytes is inspected: a 200-byte body gives 64 bytes, a
            // 10-byte body all 10, and the source buffer is not consumed.
            val byteCount = (if (buffer.size < 64L) buffer.size else 64L)
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestHeaders = request.headers().toString()
        val requestBody = request.body()
        var requestMsg: String? = null
        val hasRequestBody = requestBody != null
        if (hasRequestBody) {
            if (!isEncoded(request.headers())) {
                // The body is written into a fresh buffer, so reading it here leaves requestBody
                // still available to chain.proceed.
                val buffer = Buffer()
                requestBody!!.writeTo(buffer)
                // UTF-8 is used unless the Content-Type names a charset.
                var charset = utf8Charset
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(utf8Charset)
                }
                requestMsg = if (isPlainText(buffer)) {
                    buffer.readString(charset!!)
                } else {
                    null
                }
            }
        }
        val response = chain.proceed(request)

        val responseBody = response.body()
        val contentLength = responseBody!!.contentLength()
        var responseMsg: String? = null
        val bodyEncoding = isEncoded(response.headers())
        if (HttpHeaders.hasBody(response)) {
            if (!bodyEncoding) {
                val source = responseBody.source()
                // Asks the source to buffer the whole body so the text check and the clone below
                // see all of it.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                var charset = utf8Charset
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(utf8Charset)
                }
                if (!isPlainText(buffer)) {
                    // A non-text response is logged with a null response message and returned
                    // unchanged.
                    logMessage(
                        requestHeaders,
                        request.method(),
                        request.url().toString(),
                        requestMsg,
                        responseMsg
                    )
                    return response
                }
                // A contentLength of -1 (unknown) is still read; only an explicit 0 skips it.
                if (contentLength != 0L) {
                    // Reading a clone leaves the buffered bytes in place for the caller's own
                    // later read of the body.
                    responseMsg = buffer.clone().readString(charset!!)
                }
            }
        }
        logMessage(
            requestHeaders,
            request.method(),
            request.url().toString(),
            requestMsg,
            responseMsg
        )
        return response
    }

    companion object {
        @JvmField
        val utf8Charset = Charset.forName("UTF-8")
    }
}
