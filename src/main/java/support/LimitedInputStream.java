/*
 * Wraps an input stream so that at most a given number of bytes can be read. Each read lowers the
 * remaining count, reads return -1 once it reaches zero, and close closes the wrapped stream and
 * zeroes the count.
 */
package support;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most a fixed number of bytes from the wrapped stream.
 */
final class LimitedInputStream extends InputStream {
   private final InputStream stream;
   private long remaining;

   LimitedInputStream(InputStream stream, long length) {
      this.stream = stream;
      this.remaining = length;
   }

   public final void close() throws IOException {
      super.close();
      this.stream.close();
      this.remaining = 0L;
   }

   public final int read() throws IOException {
      if (this.remaining <= 0L) {
         return -1;
      } else {
         --this.remaining;
         return this.stream.read();
      }
   }

   public final int read(byte[] b, int off, int len) throws IOException {
      if (this.remaining <= 0L) {
         return -1;
      } else {
         // Clamps the request to the remaining budget; for example, len 100 with 40 bytes left
         // asks the wrapped stream for 40.
         len = (int)Math.min((long)len, this.remaining);
         len = this.stream.read(b, off, len);
         // At end of stream the count stays as it is.
         if (len != -1) {
            this.remaining -= (long)len;
         }

         return len;
      }
   }
}
