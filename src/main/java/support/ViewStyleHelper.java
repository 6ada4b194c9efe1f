package support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours and texts set on several views at once, from resource ids.
 */
public final class ViewStyleHelper {

    private ViewStyleHelper() {
    }

    /** Paints the background of each view with the colour colorRes. */
    public static void applyColor(Context context, int colorRes, View... views) {
        int color = ContextCompat.getColor(context, colorRes);
        for (View view : views) {
            view.setBackgroundColor(color);
        }
    }

    /** Shows the string stringRes in textView. */
    public static void setText(Context context, TextView textView, int stringRes) {
        textView.setText(context.getString(stringRes));
    }

    /** Writes the text of each view in the colour colorRes. */
    public static void setTextColor(Context context, int colorRes, TextView... textViews) {
        int color = ContextCompat.getColor(context, colorRes);
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }
}
