/*
 * Declares a closeable byte source: callers fill or partly fill arrays, read single bytes or a
 * long, skip ahead, and ask whether data remains.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

interface ByteInput extends Closeable {
    void readFully(byte[] dst) throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int byteCount) throws IOException;

    byte[] readBytes(int byteCount) throws IOException;

    long readLong() throws IOException;

    int read() throws IOException;

    int readUnsignedByte() throws IOException;

    void skip(int count) throws IOException;

    boolean hasRemaining() throws IOException;
}
