/*
 * Wraps an output stream in an encoding and reports the name of that encoding.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    OutputStream encode(OutputStream output) throws IOException;

    String getEncodingName();
}
