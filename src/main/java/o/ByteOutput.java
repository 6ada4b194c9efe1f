/*
 * Declares a closeable byte sink that accepts whole arrays, array slices or single int values.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface ByteOutput extends Closeable {
    void write(byte[] buffer) throws IOException;

    void write(byte[] buffer, int offset, int len) throws IOException;

    void write(int value) throws IOException;
}
