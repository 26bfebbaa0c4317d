/*
 * Wraps a request body so that, as OkHttp writes it, each chunk passing through a forwarding sink
 * reports the running byte count to a RetrofitCallback. Content type and length come from the
 * wrapped body.
 */
package com.raltevex.school.teacher.common.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 写出请求体时把进度报给 RetrofitCallback.onLoading
 */
public class ProgressRequestBody<T> extends RequestBody {
    private final RequestBody mRequestBody;
    private final RetrofitCallback<T> mCallback;

    public ProgressRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.mRequestBody = requestBody;
        this.mCallback = callback;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; a body of unknown length reports -1, and every onLoading call
        // gets that value as total.
        long total = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                mCallback.onLoading(total, written);
            }
        });
        mRequestBody.writeTo(bufferedSink);
        // Flushes the wrapping buffer so the last buffered bytes reach the real sink, and are
        // counted, before writeTo returns.
        bufferedSink.flush();
    }
}
