package support;

import java.io.IOException;

/**
 * Bytes that can be read from any position, as {@link SourceInputStream} reads them.
 */
public interface RandomAccessSource {
    /** Moves the read position to {@code position}. */
    void seek(long position) throws IOException;

    /** The number of bytes in the source. */
    long length() throws IOException;

    /** The current read position. */
    long position() throws IOException;

    /** Whether the read position is at the end. */
    boolean isEof() throws IOException;

    /** Reads one byte, or -1 at the end. */
    int read() throws IOException;

    /** Reads up to {@code count} bytes into {@code buffer} from {@code offset}; returns how many were read. */
    int read(byte[] buffer, int offset, int count) throws IOException;

    /** Whether the source has been closed. */
    boolean isClosed();

    /** Reads the next byte without moving the read position, or -1 at the end. */
    int peek() throws IOException;

    /** Moves the read position {@code count} bytes back. */
    void seekBack(int count) throws IOException;

    /** Reads exactly {@code length} bytes, failing at an early end. */
    byte[] readFully(int length) throws IOException;
}
