/*
 * Writes a Base64 payload to an app-private file whose name depends on type, and returns that
 * file's Uri. It also streams a URL's body into a file, calling ConnectionTracker hooks around the
 * connection. The private table-driven decode supplies the type strings and file names compared
 * and used in saveBase64.
 */
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileHelper {
    public static Uri saveBase64(Context context, String base64, String type) throws IOException{
        FileOutputStream fos = null;
        String FILENAME = null;

        try {
            // Each known type selects its own file name, and any other type falls through to a
            // default name; a null type throws NullPointerException.
            if (type.equals(decode(new byte[]{}, null, null, TextUtils.getTrimmedLength("") + 127).intern())) {
                FILENAME = decode(new byte[]{}, null, null, Long.compare(SystemClock.uptimeMillis(), 0L) + 126).intern();
            } else if (type.equals(decode(new byte[]{}, null, null, Drawable.resolveOpacity(0, 0) + 127).intern())) {
                FILENAME = decode(new byte[]{}, null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern();
            } else if (type.equals(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                FILENAME = decode(new byte[]{}, null, null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127).intern();
            } else {
                FILENAME = decode(new byte[]{}, null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127).intern();
            }

            // MODE_PRIVATE truncates an existing file of the same name, so a later call with the
            // same type replaces the earlier content.
            fos = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
            // Malformed Base64 throws IllegalArgumentException, which reaches the catch below,
            // where the stream is closed before the exception is rethrown.
            fos.write(Base64.decode(base64, Base64.DEFAULT));
            fos.flush();
            fos.close();

            File file = context.getFileStreamPath(FILENAME);
            Uri uri = Uri.fromFile(file);
            return uri;

        } catch (Throwable ex) {
            if (fos != null) fos.close();
            throw ex;
        }
    }

    public static void downloadTo(String url, File to) throws IOException {
        FileOutputStream fos = null;
        try {
            InputStream is = null;
            URLConnection c = new URL(url).openConnection();
            // The tracker is told before connect, after a successful connect, and on a connect
            // failure, which is then rethrown.
            ConnectionTracker.beforeConnect(c);
            try {
                c.connect();
                ConnectionTracker.afterConnect(c);
            } catch (IOException e) {
                ConnectionTracker.onConnectError(c, e);
                throw e;
            }
            is = ConnectionTracker.getInputStream(c);
            fos = new FileOutputStream(to);
            final int BUFFER_SIZE = 1024 * 1024; //1mb
            byte[] buffer = new byte[BUFFER_SIZE];
            int size = 0;

            // Copies in chunks of up to 1 MB until read returns -1 at end of stream.
            while((size = is.read(buffer))>0){
                fos.write(buffer, 0, size);
            }

            fos.close();
        } catch (Throwable ex) {
            if (fos != null) fos.close();
            throw ex;
        }
    }

    /**
     * Lookup table and key read by decode.
     */
    private static char[] alphabet = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int key = 44;

    // Rebuilds an encoded string from the lookup table, reading the input in reverse order.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int seed) {
        char[] table = alphabet;
        int shift = key;
        // useBytes is set to true and never reassigned here, so the bytes path is taken. Each
        // output character is table[bytes[len - 1 - i] + seed] - key.
        if (useBytes) {
            int len = bytes.length;
            char[] chars2 = new char[len];
            for (int i = 0; i < len; i++) {
                chars2[i] = (char) (table[bytes[len - 1 - i] + seed] - shift);
            }
            return new String(chars2);
        } else if (useChars) {
            int len = chars.length;
            char[] chars2 = new char[len];
            for (int i = 0; i < len; i++) {
                chars2[i] = (char) (table[chars[len - 1 - i] - seed] - shift);
            }
            return new String(chars2);
        } else {
            int len = ints.length;
            char[] chars2 = new char[len];
            for (int i = 0; i < len; i++) {
                chars2[i] = (char) (table[ints[len - 1 - i] - seed] - shift);
            }
            return new String(chars2);
        }
    }
}
