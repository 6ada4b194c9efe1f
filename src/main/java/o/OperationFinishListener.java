package o;

import android.content.ComponentName;
import android.net.Uri;

public class OperationFinishListener extends getString {
    /**
     * Static, so one client and session are shared across all instances.
     */
    private static getText client;
    private static getRating session;

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, getText newClient) {
        client = newClient;
        // Runs before the session is created.
        newClient.GradientDnsDTO(0L);
        ensureSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    private static void ensureSession() {
        // A session is created at most once, and only after a client has connected. Until then it
        // stays null.
        if (session == null) {
            getText text = client;
            if (text != null) {
                session = text.GradientCard1(null);
            }
        }
    }

    /**
     * Does nothing while no client has connected.
     */
    public static void mayLaunch(Uri uri) {
        if (session == null) {
            ensureSession();
        }
        getRating rating = session;
        if (rating != null) {
            rating.GradientCard0(uri, null, null);
        }
    }

    /**
     * Hands over the session and clears it, so the next mayLaunch starts a new one.
     */
    public static getRating takeSession() {
        getRating rating = session;
        session = null;
        return rating;
    }
}
