package okhttp3.repackaged.internal.http;

import java.io.IOException;

/**
 * An exception whose cause is an I/O exception.
 */
public final class RequestException extends Exception {
  @Override
  public Throwable getCause() {
    return ioCause();
  }

  /**
   * @return the I/O {@linkplain #getCause() cause} of this exception. This method has a more
   * specific return value
   * than {@link #getCause()}.
   */
  public IOException ioCause() {
    return (IOException) super.getCause();
  }
}
