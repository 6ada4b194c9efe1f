/*
 * Wraps the platform accessibility delegate and forwards two callbacks to a list of extensions,
 * each after the default behaviour has run. Extensions are kept in insertion order, with at most
 * one per concrete class.
 */
package app;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositeAccessibilityDelegate extends View.AccessibilityDelegate {
    private final List<AccessibilityExtension> delegates = new ArrayList();

    // Replaces any delegate of the same class before adding the new one
    public void addDelegate(AccessibilityExtension extension) {
        Iterator it = this.delegates.iterator();
        while (it.hasNext()) {
            // The match is on the exact class, so a subclass instance does not replace an instance
            // of its parent class.
            if (((AccessibilityExtension) it.next()).getClass().equals(extension.getClass())) {
                it.remove();
            }
        }
        this.delegates.add(extension);
    }

    @Override
    public void sendAccessibilityEvent(View view, int i) {
        super.sendAccessibilityEvent(view, i);
        for (AccessibilityExtension delegate : this.delegates) {
            delegate.onSendAccessibilityEvent(view, i);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Super fills the node info before the loop runs, so extensions can adjust or add to the
        // default values.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        for (AccessibilityExtension delegate : this.delegates) {
            delegate.onInitializeNodeInfo(view, accessibilityNodeInfo);
        }
    }
}
