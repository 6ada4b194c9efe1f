/*
 * Provides stream helpers that copy through app.StreamHelper and can close the input, plus byte
 * counting that measures content by writing it into a ByteCounter and reading its count.
 */
package o;

import app.StreamWritable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static void copyAndClose(InputStream input, OutputStream output) throws IOException {
        StreamUtils.copy(input, output, true);
    }

    /**
     * The output stream is never closed here. The input is closed on both the success path and the
     * failure path only when closeInput is true.
     */
    public static void copy(InputStream input, OutputStream output, boolean closeInput) throws IOException {
        try {
            app.StreamHelper.copy(input, output);
        }
        catch(Throwable e) {
            if(closeInput) {
                input.close();
            }

            // Rethrows the original failure after closing, so callers still see the copy error.
            throw e;
        }

        if(closeInput) {
            input.close();
        }
    }

    // Writes the content into a counting stream and returns the number of bytes written.
    public static long countBytes(StreamWritable content) throws IOException {
        ByteCounter counter = new ByteCounter();
        try {
            content.writeTo(counter);
        }
        catch(Throwable e) {
            counter.close();
            throw e;
        }

        // The count is read after close, so it covers everything that writeTo produced.
        counter.close();
        return counter.count;
    }
}
