/*
 * Wraps an OkHttp response body so that reading it reports download progress in percent. The
 * ProgressListener is looked up once, by key, in ProgressInterceptor.LISTENER_MAP. Content type
 * and length pass straight through from upstream. source() wraps the upstream source once in a
 * ProgressSource, which counts bytes on each read. It notifies the listener only when the percent
 * changes, and drops the listener once all bytes are read.
 */
package com.privolix.framework.glide;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public static final String TAG = "ProgressResponseBody";

    public ResponseBody upstream;
    public BufferedSource bufferedSource;
    public ProgressListener listener;

    public ProgressResponseBody(String key, ResponseBody upstream) {
        this.upstream = upstream;
        // If no listener is registered under key, listener stays null and progress is only logged.
        listener = ProgressInterceptor.LISTENER_MAP.get(key);
    }

    @Override
    public MediaType contentType() {
        return upstream.contentType();
    }

    @Override
    public long contentLength() {
        return upstream.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is cached because a second wrapper around the same upstream stream would
        // restart bytesRead at 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(upstream.source()));
        }
        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {

        public int lastPercent;
        public long bytesRead = 0;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesReadCount = super.read(sink, byteCount);
            // This is read on every call and is -1 when the length is unknown.
            long totalBytes = upstream.contentLength();   // 获得文件总字节数

            // 读完成
            if (bytesReadCount == -1) {
                // At end of stream, bytesRead is set equal to totalBytes so the release check
                // below always passes, even when the length is -1.
                bytesRead = totalBytes;
            } else {
                bytesRead += bytesReadCount;    // 累加已读字节数
            }

            // Multiplying by 100f first avoids integer truncation. For example, 512 of 2048 bytes
            // gives 25. An unknown length (-1) keeps the last percent until the end, which is 100.
            int percent = bytesReadCount == -1 ? 100 : totalBytes > 0 ? (int) (100f * bytesRead / totalBytes) : lastPercent;
            // 显示进度
            Log.d(TAG, "download progress is " + percent);

            // Many small reads inside the same percent produce a single callback.
            if (listener != null && percent != lastPercent) {
                listener.onProgress(percent);
            }

            // Nulling the listener stops further callbacks after completion and lets go of the
            // reference.
            if (listener != null && bytesRead == totalBytes) {
                listener = null;
            }

            lastPercent = percent;
            return bytesReadCount;
        }
    }
}
