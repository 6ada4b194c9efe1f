package app;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility behaviour that {@link CompositeAccessibilityDelegate} runs after the platform's.
 */
public interface AccessibilityExtension {
    void onSendAccessibilityEvent(View view, int eventType);

    void onInitializeNodeInfo(View view, AccessibilityNodeInfo info);
}
