/*
 * Presents a RandomAccessSource as an InputStream that tracks its own byte offset apart from the
 * source's. Each operation first seeks the source to that offset, so reading resumes where this
 * stream left off even if the source was moved between calls.
 */
package util;

import java.io.IOException;
import java.io.InputStream;

import support.RandomAccessSource;

/**
 * SourceInputStream is an input stream over a {@link RandomAccessSource} that keeps
 * its own read position and moves the source to it before every operation.
 */
public class SourceInputStream extends InputStream {
  private final RandomAccessSource source;
  private long position;

  public SourceInputStream(RandomAccessSource source) {
    this.source = source;
    position = 0;
  }

  void syncPosition() throws IOException {
    source.seek(position);
  }

  @Override
  public int available() throws IOException {
    syncPosition();
    long available = source.length() - source.position();
    // The bytes left can exceed int range, so the count is clamped to Integer.MAX_VALUE.
    if (available > (long) Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    }
    return (int) available;
  }

  @Override
  public int read() throws IOException {
    syncPosition();
    if (source.isEof()) {
      return -1;
    }
    int b = source.read();
    position++;
    return b;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    syncPosition();
    if (source.isEof()) {
      return -1;
    }
    int bytes = source.read(b, off, len);
    // Advances by the count the source reports rather than len, since fewer bytes may be read.
    position += (long) bytes;
    return bytes;
  }

  @Override
  public long skip(long n) throws IOException {
    syncPosition();
    // Caps n at the bytes left; for example, length 100, position 90, skip 20 moves only 10.
    long remaining = source.length() - position;
    if (n > remaining) {
      n = remaining;
    }
    source.seek(position + n);
    position += n;
    return n;
  }
}
