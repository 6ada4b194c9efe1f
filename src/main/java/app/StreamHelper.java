/*
 * Stream helpers: reading a whole stream into a byte array, copying between streams and closing
 * without throwing.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamHelper {
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copy(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Copies in 4096-byte chunks until read returns -1 and returns the byte count; neither stream
     * is closed here.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (-1 == read) {
                return total;
            }
            outputStream.write(buffer, 0, read);
            total += (long) read;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and an IOException from close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }
}
