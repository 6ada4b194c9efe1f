/*
 * Custom Tabs service connection that keeps one client and one session in static fields shared by
 * all instances. On connect it stores the client, warms up the browser and opens a session.
 * mayLaunch then hints a URL on that session, and takeSession hands the session to the caller and
 * clears the field, so a later call opens a new one.
 */
package o;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class OperationFinishListener extends CustomTabsServiceConnection {
    private static CustomTabsClient client;
    private static CustomTabsSession session;

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient newClient) {
        client = newClient;
        // Warms up the browser right away, passing 0 as the flags.
        newClient.warmup(0L);
        ensureSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    private static void ensureSession() {
        // Does nothing until a client has connected, so mayLaunch is a silent no-op before that.
        if (session == null) {
            CustomTabsClient text = client;
            if (text != null) {
                session = text.newSession(null);
            }
        }
    }

    public static void mayLaunch(Uri uri) {
        if (session == null) {
            ensureSession();
        }
        CustomTabsSession rating = session;
        if (rating != null) {
            rating.mayLaunchUrl(uri, null, null);
        }
    }

    public static CustomTabsSession takeSession() {
        CustomTabsSession rating = session;
        // Clearing the field passes ownership to the caller; the next ensureSession call makes a
        // new session from the same client.
        session = null;
        return rating;
    }
}
