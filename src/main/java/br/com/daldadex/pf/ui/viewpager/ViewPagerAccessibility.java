/*
 * A ViewPager whose swiping can be switched off and that describes itself to accessibility
 * services as a pager. Both constructors install PagerAccessibilityDelegate, which fills
 * accessibility events and node info from the adapter's page count and the current item. Touch
 * handling tracks whether a gesture moved, so that a plain tap fires a click. The event then
 * reaches the pager only while paging is enabled.
 */
package br.com.daldadex.pf.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.core.view.ViewCompat;

public class ViewPagerAccessibility extends ViewPager {
    /**
     * Paging allowed
     */
    private boolean pagingEnabled;

    /**
     * If is dragging or not
     */
    private boolean isDragging = false;

    public ViewPagerAccessibility(Context context) {
        super(context);

        ViewCompat.setAccessibilityDelegate(
                this, new PagerAccessibilityDelegate()
        );

        pagingEnabled = true;
    }

    public ViewPagerAccessibility(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setAccessibilityDelegate(
                this, new PagerAccessibilityDelegate()
        );
        pagingEnabled = true;
    }

    /**
     * @see #isDragging
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // isDragging is reset on each ACTION_DOWN and set by any ACTION_MOVE, so at ACTION_UP it
        // tells a tap from a drag.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            isDragging = false;
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
            isDragging = true;
        // performClick runs before the pagingEnabled check, so a tap still counts as a click while
        // paging is disabled.
        if (ev.getAction() == MotionEvent.ACTION_UP && !isDragging)
            performClick();
        // While paging is off this returns false without calling super, so the event is not
        // consumed and no page scroll starts.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * @see #pagingEnabled
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting while disabled leaves touches to the page's children instead of turning
        // them into a swipe.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * @param enabled enabled or disabled pager
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /**
     * An inner, non-static class, so it can read the pager's adapter, current item and scroll
     * state directly.
     */
    class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {

        @Override
        public void onInitializeAccessibilityEvent(View host,
                                                   AccessibilityEvent event) {

            super.onInitializeAccessibilityEvent(host, event);

            // Reporting the ViewPager class name lets accessibility services treat this subclass
            // as a standard pager.
            event.setClassName(ViewPager.class.getName());
            AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
            record.setScrollable(hasMultiplePages());
            // Item count and indexes are set only for scroll events and only when an adapter is
            // present. For example, five pages showing the third give count 5, and current and
            // from index 2.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                if (getAdapter() != null) {
                    record.setItemCount(getAdapter().getCount());
                    record.setCurrentItemIndex(getCurrentItem());
                    record.setFromIndex(getCurrentItem());
                }
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host,
                                                      AccessibilityNodeInfoCompat info) {

            super.onInitializeAccessibilityNodeInfo(host, info);

            info.setClassName(ViewPager.class.getName());
            info.setScrollable(hasMultiplePages());
            // Direction 1 checks for a page to the right and -1 for one to the left. On the first
            // page only the forward action is offered.
            if (canScrollHorizontally(1)) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
            if (canScrollHorizontally(-1)) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
        }

        /**
         * Returns false with no adapter or with a single page, so such a pager is not marked
         * scrollable.
         */
        private boolean hasMultiplePages() {
            return getAdapter() != null
                    && getAdapter().getCount() > 1;
        }
    }
}
