/*
 * Builds ripple ColorStateLists from a supplied color list and inspects view state arrays.
 * createColorStateList reads the input's color for selected-pressed and pressed, plus each focus
 * and hover combination on older SDKs, through getColorForStates. On Lollipop and later,
 * getColorForStates doubles the alpha, capped at 255. sanitize turns null into transparent and, on
 * API 22–27, only logs a warning when the default color is fully transparent but the
 * enabled-pressed color is not. isEnabledAndInteractive is a separate predicate over a state
 * array.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public class RippleUtils {

    static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Evaluated once at class load; both createColorStateList and getColorForStates branch on it.
     */
    public static final boolean IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    private static final int[] ENABLED_PRESSED_STATES = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    private static final int[] SELECTED_STATES = new int[]{android.R.attr.state_selected};
    private static final int[] SELECTED_HOVERED_STATES = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] SELECTED_FOCUSED_STATES = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATES =
            new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] SELECTED_PRESSED_STATES = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] HOVERED_FOCUSED_STATES = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] FOCUSED_STATES = new int[]{android.R.attr.state_focused};
    private static final int[] HOVERED_STATES = new int[]{android.R.attr.state_hovered};
    private static final int[] STATE_PRESSED_STATES = new int[]{android.R.attr.state_pressed};

    private RippleUtils() {

    }

    /**
     * True only if the array holds state_enabled and at least one of focused, pressed or hovered.
     * For example, {enabled, hovered} gives true, {pressed} alone gives false, and an empty array
     * gives false.
     */
    public static boolean isEnabledAndInteractive(int[] stateSet) {
        boolean enabled = false;
        boolean interactive = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }

        boolean enabledAndInteractive;
        if (enabled && interactive) {
            enabledAndInteractive = true;
        } else {
            enabledAndInteractive = false;
        }

        return enabledAndInteractive;
    }

    public static ColorStateList createColorStateList(ColorStateList rippleColor) {
        if (IS_LOLLIPOP_OR_LATER) {
            // ColorStateList uses the first row whose states are all present, so the selected row
            // must precede the catch-all row.
            int[][] stateSets = new int[2][];
            int[] rippleColors = new int[2];
            stateSets[0] = SELECTED_STATES;
            // A selected view takes the input's selected-plus-pressed color, and any other state
            // takes its pressed color.
            rippleColors[0] = getColorForStates(rippleColor, SELECTED_PRESSED_STATES);
            stateSets[1] = StateSet.NOTHING;
            rippleColors[1] = getColorForStates(rippleColor, STATE_PRESSED_STATES);
            return new ColorStateList(stateSets, rippleColors);
        } else {
            // The more specific combinations must come before the single states, since lookup
            // stops at the first matching row; selected alone and the final catch-all map to 0,
            // which is fully transparent.
            int[][] stateSets = new int[10][];
            int[] rippleColors = new int[10];
            stateSets[0] = SELECTED_PRESSED_STATES;
            rippleColors[0] = getColorForStates(rippleColor, SELECTED_PRESSED_STATES);
            stateSets[1] = SELECTED_HOVERED_FOCUSED_STATES;
            rippleColors[1] = getColorForStates(rippleColor, SELECTED_HOVERED_FOCUSED_STATES);
            stateSets[2] = SELECTED_FOCUSED_STATES;
            rippleColors[2] = getColorForStates(rippleColor, SELECTED_FOCUSED_STATES);
            stateSets[3] = SELECTED_HOVERED_STATES;
            rippleColors[3] = getColorForStates(rippleColor, SELECTED_HOVERED_STATES);
            stateSets[4] = SELECTED_STATES;
            rippleColors[4] = 0;
            stateSets[5] = STATE_PRESSED_STATES;
            rippleColors[5] = getColorForStates(rippleColor, STATE_PRESSED_STATES);
            stateSets[6] = HOVERED_FOCUSED_STATES;
            rippleColors[6] = getColorForStates(rippleColor, HOVERED_FOCUSED_STATES);
            stateSets[7] = FOCUSED_STATES;
            rippleColors[7] = getColorForStates(rippleColor, FOCUSED_STATES);
            stateSets[8] = HOVERED_STATES;
            rippleColors[8] = getColorForStates(rippleColor, HOVERED_STATES);
            // StateSet.NOTHING matches any state, so it serves as the default row and has to be
            // last.
            stateSets[9] = StateSet.NOTHING;
            rippleColors[9] = 0;
            return new ColorStateList(stateSets, rippleColors);
        }
    }

    public static ColorStateList sanitize(ColorStateList color) {
        if (color == null) {
            // A null list becomes a single transparent color, so callers always receive a non-null
            // list.
            return ColorStateList.valueOf(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27) {
                // Enabled plus pressed stands in for the pressed color; the list is returned
                // unchanged whether or not the warning is logged.
                if (Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATES, 0)) != 0) {
                    android.util.Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                }
            }

            return color;
        }
    }

    private static int getColorForStates(ColorStateList color, int[] states) {
        // A null list yields 0, and a state with no matching row falls back to the list's default
        // color.
        int baseColor = color != null ? color.getColorForState(states, color.getDefaultColor()) : 0;
        return IS_LOLLIPOP_OR_LATER ? adjustAlpha(baseColor) : baseColor;
    }

    private static int adjustAlpha(int color) {
        // Doubles alpha up to 255 and keeps the RGB bits: an alpha of 64 becomes 128, while 144
        // would become 288 and is capped at 255.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
