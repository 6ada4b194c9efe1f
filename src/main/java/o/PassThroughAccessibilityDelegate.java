/*
 * Delegate that only runs the default node-info setup and adds nothing, so a view using it keeps
 * standard accessibility behavior.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class PassThroughAccessibilityDelegate extends AccessibilityDelegateCompat {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
  }
}
