/*
 * A Writer that buffers characters and sends each finished line to Android's debug log under tag.
 * A newline, flush or close each send the pending text, and empty lines are dropped.
 */
package support;

import android.util.Log;

import java.io.Writer;

public final class ViewStateFactory$LogWriter extends Writer {

  private final String tag;
  private StringBuilder buffer;

  public ViewStateFactory$LogWriter(String tag) {
    this.buffer = new StringBuilder(128);
    this.tag = tag;
  }

  @Override
  public void close() {
    flushLine();
  }

  @Override
  public void flush() {
    flushLine();
  }

  /**
   * Newline characters are never logged; they only end the buffered line.
   */
  @Override
  public void write(char[] buffer, int offset, int count) {
    for (int i = 0; i < count; i++) {
      char c = buffer[offset + i];
      if (c == '\n') {
        flushLine();
      } else {
        this.buffer.append(c);
      }
    }
  }

  private void flushLine() {
    if (this.buffer.length() > 0) {
      Log.d(tag, this.buffer.toString());
      this.buffer.delete(0, this.buffer.length());
    }
  }

}
