package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import common.AnalyticsTracker;

/** Shows a message in a snackbar at the bottom of the screen that holds the given view. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(View view, CharSequence message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** Shows message and reports the page it shows on (a tracked page constant) as a screen state. */
    public static void show(View view, CharSequence message, Enum<?> page) {
        show(view, message, page.name().toLowerCase(Locale.ROOT));
    }

    /** Shows message and reports the page named pageName, where the message shows, as a screen state. */
    public static void show(View view, CharSequence message, String pageName) {
        show(view, message);
        Activity activity = activityOf(view.getContext());
        if (activity != null && pageName != null) {
            AnalyticsTracker.trackState(activity, new Bundle(), pageName);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
