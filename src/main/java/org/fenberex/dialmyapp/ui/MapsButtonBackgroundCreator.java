package org.fenberex.dialmyapp.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The background of the map screens' send button, from the profile's colours: a gradient from the start
 * colour to the end colour with a border of the given width and colour; pressed, the gradient runs the
 * other way.
 */
public final class MapsButtonBackgroundCreator {
    private MapsButtonBackgroundCreator() {
    }

    public static StateListDrawable getMapsButtonBackground(float borderWidth, String borderColor, String startColor, String endColor) {
        final int start = Color.parseColor(startColor);
        final int end = Color.parseColor(endColor);
        final int border = Color.parseColor(borderColor);
        final StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, gradient(end, start, borderWidth, border));
        background.addState(new int[]{}, gradient(start, end, borderWidth, border));
        return background;
    }

    private static GradientDrawable gradient(int from, int to, float borderWidth, int borderColor) {
        final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{from, to});
        drawable.setStroke(Math.round(borderWidth), borderColor);
        return drawable;
    }
}
