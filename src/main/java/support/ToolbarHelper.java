package support;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar set-up and the screen-reader order of a screen's toolbar: with a screen reader on, the
 * title is read after the toolbar's buttons and the toolbar takes the reader's focus when the
 * screen shows.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /** True while a screen reader (touch exploration) is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Makes the screen reader read view after anchor (from API 22; before, the layout order stays). */
    public static void setTraversalAfter(View view, View anchor) {
        if (view == null || anchor == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        if (anchor.getId() == View.NO_ID) {
            anchor.setId(View.generateViewId());
        }
        view.setAccessibilityTraversalAfter(anchor.getId());
    }

    /** Moves the screen reader's focus to view after delayMillis. */
    public static void focusDelayed(final View view, long delayMillis) {
        if (view == null) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendAccessibilityFocus(view);
            }
        }, delayMillis);
    }

    /** Moves the screen reader's focus to view now. */
    public static void sendAccessibilityFocus(View view) {
        if (view == null) {
            return;
        }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /** Makes toolbar the screen's action bar, with the up (back) button. */
    public static void setUp(AppCompatActivity activity, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        activity.setSupportActionBar(toolbar);
        setBackEnabled(activity, true);
    }

    /** Shows or hides the action bar's up (back) button. */
    public static void setBackEnabled(AppCompatActivity activity, boolean enabled) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
            actionBar.setHomeButtonEnabled(enabled);
        }
    }
}
