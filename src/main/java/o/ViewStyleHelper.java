/*
 * Static helpers that style views: one sets a TextView's text from a string resource and makes it
 * a 40dp square, and the other two apply one color resource as background color or background tint
 * to any number of views.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


public final class ViewStyleHelper {
    public static void setSquareText(Context context, TextView textView, int characterRes) {
        // dp is converted to pixels with the display density and truncated by the cast: 40dp at
        // density 2.0 gives 80 px, at 1.5 gives 60.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        textView.setText(context.getResources().getString(characterRes));
        // The view must already have layout params, or the height assignment throws a
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        // Setting the params back is what makes the view lay itself out again with the new size.
        textView.setLayoutParams(layoutParams);
    }

    public static void setBackgroundColors(Context context, int colorId, View... views) {
        // With no views passed, nothing happens; the color is looked up again for each view.
        for (View view : views) {
            view.setBackgroundColor(ContextCompat.getColor(context, colorId));
        }
    }

    public static void setTintColors(Context context, int colorId, View... views) {
        // One ColorStateList is looked up and shared by every view passed in.
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, colorId);
        for (View view : views) {
            ViewCompat.setBackgroundTintList(view, colorStateList);
        }
    }
}
