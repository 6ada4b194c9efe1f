/*
 * Wraps input streams through the transformer given at construction, and obtains an output stream
 * by casting that same object to an output-stream provider.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamWrapper {

    private final Object config;

    public StreamWrapper(StreamTransformer streamTransformer) {
        this.config = streamTransformer;
    }

    public InputStream wrap(InputStream inputStream) {
        // The only constructor takes a StreamTransformer, so instances built through it take this
        // branch.
        if (this.config instanceof StreamTransformer) {
            final StreamTransformer streamTransformer = (StreamTransformer) config;

            return streamTransformer.transform(inputStream);
        }

        return new WrappingInputStream(inputStream, ((StreamConfig) this.config).getSetting());
    }

    public OutputStream wrapOutput() {
        return ((OutputStreamProvider) config).openStream();
    }
}
