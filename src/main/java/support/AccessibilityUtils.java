package support;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

public final class AccessibilityUtils {

    public static void announceText(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.announceForAccessibility(textView.getText().toString());
        } else {
            textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
