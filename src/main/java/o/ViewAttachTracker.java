package o;

import android.util.Log;
import android.view.View;

/** Records that a view watched by the named owner (a class name) was attached to a window, in the debug log. */
public final class ViewAttachTracker {

    private ViewAttachTracker() {
    }

    public static void onViewAttached(String owner, View view) {
        Log.d(owner, String.valueOf(view));
    }
}
