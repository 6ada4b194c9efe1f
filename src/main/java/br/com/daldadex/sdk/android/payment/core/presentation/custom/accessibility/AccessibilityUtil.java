package br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the screen reader what a view is: a button, a link or a heading; and reports the device's
 * accessibility state as analytics tags.
 */
public final class AccessibilityUtil {

    private AccessibilityUtil() {
    }

    public static void setClassNameAsButton(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });
    }

    /** Announces the view as a link that can be opened. */
    public static void setAccessibilityNodeInfoLink(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                info.setRoleDescription("link");
            }
        });
    }

    public static void setHeading(View view) {
        ViewCompat.setAccessibilityHeading(view, true);
    }

    /**
     * The device's accessibility state as analytics tags: whether the screen reader (touch exploration) is on.
     */
    public static Map<String, String> getAdobeAccessibilityTags(Context context) {
        Map<String, String> tags = new HashMap<>();
        if (context == null) {
            return tags;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean screenReader = manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
        tags.put("accessibility.screenReader", String.valueOf(screenReader));
        return tags;
    }
}
