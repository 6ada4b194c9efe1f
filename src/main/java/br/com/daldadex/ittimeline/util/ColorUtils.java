/*
 * Resolves the timeline's named color resources into color ints through the Context given at
 * construction, with each public getter passing one fixed resource id to resolveColor.
 */
package br.com.daldadex.ittimeline.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import common.R;

public class ColorUtils {

    private Context context;

    public ColorUtils(Context context) {
        this.context = context;
    }

    public int getColorGray605751() {
        return resolveColor(R.color.tml_gray_605751);
    }

    public int getColorBackgroundGray() {
        return resolveColor(R.color.tml_gray_background);
    }

    public int getColorBackgroundDarkGray() {
        return resolveColor(R.color.tml_gray_EFE9E5);
    }

    public int getColorGreen00885A() {
        return resolveColor(R.color.tml_green_account_balance);
    }

    public int getColorGray252220() {
        return resolveColor(R.color.tml_gray_252220);

    }

    /**
     * Uses the same tml_gray_background resource as getColorBackgroundGray, so both getters return
     * the same color.
     */
    public int getColorFAF8F7() {
        return resolveColor(R.color.tml_gray_background);
    }

    /**
     * A null context yields Color.BLACK without any lookup, so every getter still returns a value
     * when no context was supplied.
     */
    private int resolveColor(int color) {
        if (context == null)
            return Color.BLACK;

        return ContextCompat.getColor(context, color);
    }

    public int getColorSand900() {
        return resolveColor(R.color.tml_sand_900);
    }

}
