/*
 * Adds a labelled click action to a view's accessibility node, on top of the default node info,
 * with the label text taken from a string resource.
 */
package support;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Utility class for adding a labelled 'click' action to accessibility node info.
 */
class ClickActionDelegate extends AccessibilityDelegateCompat {

  private final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;

  public ClickActionDelegate(Context context, int labelResId) {
    // The label is looked up once, here, and reused for every node.
    this.clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
        AccessibilityNodeInfo.ACTION_CLICK, context.getString(labelResId));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    // Runs first so the default info is kept.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.addAction(clickAction);
  }
}
