package support;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Utility class for adding a labelled 'click' action to accessibility node info.
 */
class ClickActionDelegate extends AccessibilityDelegateBase {

  private final AccessibilityNodeInfoWrapper.AccessibilityAction clickAction;

  public ClickActionDelegate(Context context, int labelResId) {
    // Label text is resolved once at construction; later locale changes do not update it.
    this.clickAction = new AccessibilityNodeInfoWrapper.AccessibilityAction(
        AccessibilityNodeInfo.ACTION_CLICK, context.getString(labelResId));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
    // Base setup runs before the click action is added.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.addAction(clickAction);
  }
}
