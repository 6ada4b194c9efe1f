package o;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shows a message in a snackbar at the bottom of the screen that holds the given view. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(View view, CharSequence message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
