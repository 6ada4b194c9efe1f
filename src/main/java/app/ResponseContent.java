/*
 * A response body giving a length and a BufferedSource; getInputStream and close both go through
 * source(), so close shuts that source.
 */
package app;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public abstract class ResponseContent implements Closeable {
    public abstract long contentLength() throws IOException;

    public abstract BufferedSource source() throws IOException;

    public final InputStream getInputStream() throws IOException {
        return source().inputStream();
    }

    @Override
    public void close() throws IOException {
        source().close();
    }
}
