package support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

/**
 * Small helpers that the help and confirmation screens share.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Styles the label as the "recover password" link: underlined and read as a button.
     */
    public static void applyPasswordRecovery(TextView label) {
        label.setPaintFlags(label.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        label.setClickable(true);
        label.setFocusable(true);
    }

    /**
     * The tooltip's text is given to the screen reader only while one runs (touch exploration on).
     */
    public static boolean shouldShowTooltip(Activity activity) {
        AccessibilityManager manager =
                (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * Plays the backward transition after the screen was left with back.
     */
    public static void onNavigatedBack(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
