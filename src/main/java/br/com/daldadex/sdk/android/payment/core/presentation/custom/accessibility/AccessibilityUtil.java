package br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Tells the screen reader what a view is: a button, a link or a heading.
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
}
