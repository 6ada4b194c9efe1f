/*
 * Wraps a contact view and callback in a DeliverRunnable and posts it to the main looper, so
 * delivery runs on the UI thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadPoster {
    public void dispatch(TransferSearchContactView data, ContactCallback extension) {
        new Handler(Looper.getMainLooper()).post(new DeliverRunnable(data, extension));
    }
}
