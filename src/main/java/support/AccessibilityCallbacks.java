/*
 * Callbacks that fill a host view's accessibility node info and report page changes by virtual
 * view id.
 */
package support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public interface AccessibilityCallbacks {
    void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info);

    void onPageChanged(View host, int virtualViewId);
}
