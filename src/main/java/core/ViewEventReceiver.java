/*
 * Nested-scrolling parent that also receives view events carrying five ints and an array.
 */
package core;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface ViewEventReceiver extends NestedScrollingParent2 {
    void onViewEvent(View view, int first, int second, int third, int fourth, int fifth, int[] values);
}
