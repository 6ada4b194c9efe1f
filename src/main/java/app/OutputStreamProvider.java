/*
 * Supplies an OutputStream to callers that write through it.
 */
package app;

import java.io.OutputStream;

public interface OutputStreamProvider {
    OutputStream outputStream();
}
