package app;

import java.io.IOException;
import java.io.InputStream;

/** Content that can be read as a stream (ByteArraySource is one): each call opens a new stream over it. */
public interface ContentSource {

    InputStream getInputStream() throws IOException;
}
