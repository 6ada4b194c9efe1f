/*
 * Static helpers for the date and time picker's appearance: an API level check that guards
 * accessibility announcements, a pulsing scale animation, a darker color variant, and reading the
 * accent color and dark-theme flag from the current theme.
 */
package o;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;

public class ThemeUtils {

    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static void announce(View view, CharSequence text) {
        // Announcements need API 16, and a null view or text makes this a no-op.
        if (isJellyBean() && view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    public static ObjectAnimator createScaleAnimator(View view, float finalScale, float middleScale) {
        // Scale starts and ends at 1, reaching finalScale at 27.5% and middleScale at 69% of the
        // 544 ms run, about 150 ms and 375 ms in.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(.275f, finalScale);
        Keyframe kf2 = Keyframe.ofFloat(.69f, middleScale);
        Keyframe kf3 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3);
        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        scaleAnim.setDuration(544);
        return scaleAnim;
    }

    public static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the HSV value is scaled, so a value of 1.0 becomes 0.8 while hue and saturation
        // stay the same.
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    public static int getAccentColor(Context context) {
        TypedValue tv = new TypedValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the framework attribute is returned without checking whether
            // it resolved.
            context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true);
            return tv.data;
        } else {
            // Older platforms look for an app-defined colorAccent attribute; an id of 0 means none
            // exists, and the code falls through to the library's default color.
            int colorAccentId = context.getResources()
                    .getIdentifier("colorAccent", "attr", context.getPackageName());
            if (colorAccentId != 0 && context.getTheme().resolveAttribute(colorAccentId, tv, true)) {
                return tv.data;
            }
        }
        return ContextCompat.getColor(context, com.wdullaer.materialdatetimepicker.R.color.mdtp_accent_color);
    }

    public static boolean isDarkTheme(Context context, boolean defDark) {
        return getBooleanAttr(context, com.wdullaer.materialdatetimepicker.R.attr.mdtp_theme_dark, defDark);
    }

    private static boolean getBooleanAttr(final Context context, final int attr, final boolean defValue) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, defValue);
        } finally {
            a.recycle();
        }
    }

}
