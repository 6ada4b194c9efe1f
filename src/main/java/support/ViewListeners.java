package support;

import android.view.View;

/** Sets the click and focus listeners that generated and hand-written views hand over. */
public final class ViewListeners {
    private ViewListeners() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnFocusChangeListener(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }
}
