package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** Display and accessibility state of list items that expand, collapse or get reused. */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    /** Puts delegate in place of the view's accessibility delegate; null drops any custom one. */
    public static void reset(View view, AccessibilityDelegateCompat delegate) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, delegate);
        }
    }

    /** Shows view at its content's height when expanded, else removes it from the layout. */
    public static void setExpanded(View view, boolean expanded) {
        if (view == null) {
            return;
        }
        if (expanded) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(params);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
