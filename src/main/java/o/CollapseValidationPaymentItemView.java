/*
 * Request body that wraps another body and reports upload progress. writeTo sends the delegate's
 * bytes through a ProgressSink that adds up each chunk written and calls the listener with the
 * running total and the delegate's content length. The content type and length come straight from
 * the delegate.
 */
package o;

import app.ProgressCallback;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CollapseValidationPaymentItemView extends RequestBody {
    protected RequestBody delegate;
    protected ProgressCallback listener;
    protected ProgressSink progressSink;

    protected final class ProgressSink extends ForwardingSink {
        private long totalBytesWritten;

        public ProgressSink(Sink delegate) {
            super(delegate);
            // The count restarts at zero because writeTo builds a new sink on every call,
            // including a repeated write of the same request.
            this.totalBytesWritten = 0;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            this.totalBytesWritten += byteCount;
            // Example: a 10000-byte body written in chunks of 8192 and 1808 bytes reports (8192,
            // 10000) and then (10000, 10000). The length can be -1 when the delegate does not know
            // it.
            CollapseValidationPaymentItemView.this.listener.onProgress(this.totalBytesWritten, CollapseValidationPaymentItemView.this.contentLength());
        }
    }

    public CollapseValidationPaymentItemView(RequestBody requestBody, ProgressCallback listener) {
        this.delegate = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The sink is stored in a field, so it is replaced each time the body is written.
        this.progressSink = new ProgressSink(sink);
        BufferedSink bufferedSink = Okio.buffer(this.progressSink);
        this.delegate.writeTo(bufferedSink);
        // Without this flush, bytes still buffered would never pass through ProgressSink, so the
        // body would be sent incomplete and the final progress would not be reported.
        bufferedSink.flush();
    }
}
