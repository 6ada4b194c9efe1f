package support;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Follows a URL connection through its steps (FileHelper's downloads): notes when it starts to
 * connect, logs how long the connection took or why it failed, and hands out its input stream.
 */
public final class ConnectionTracker {

    private static final String TAG = "ConnectionTracker";

    // Start times by connection; weak keys, so a connection that is never completed is not kept.
    private static final Map<URLConnection, Long> startTimes = new WeakHashMap<>();

    private ConnectionTracker() {
    }

    public static void beforeConnect(URLConnection connection) {
        synchronized (startTimes) {
            startTimes.put(connection, SystemClock.elapsedRealtime());
        }
    }

    public static void afterConnect(URLConnection connection) {
        Long start;
        synchronized (startTimes) {
            start = startTimes.remove(connection);
        }
        if (start != null) {
            Log.d(TAG, "connected to " + connection.getURL() + " in "
                    + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    public static void onConnectError(URLConnection connection, IOException error) {
        synchronized (startTimes) {
            startTimes.remove(connection);
        }
        Log.w(TAG, "connection to " + connection.getURL() + " failed", error);
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
