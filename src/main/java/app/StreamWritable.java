package app;

import java.io.IOException;
import java.io.OutputStream;

/** A stream that can write all its remaining bytes to an output at once. */
public interface StreamWritable {
    /** Writes the remaining bytes to output and returns how many were written. */
    int writeTo(OutputStream output) throws IOException;
}
