/*
 * Connects a ViewPager to a ScrollingPagerIndicator. Attaching reads the adapter's count and the
 * current item into the indicator, then registers an adapter observer that makes the indicator
 * reattach on data changes, and a page listener that forwards scroll progress and page selections.
 * detachFromPager removes both registrations, so it needs a prior attach, which sets the fields it
 * uses.
 */
package app;

import android.database.DataSetObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ViewPagerIndicatorAttacher implements ScrollingPagerIndicator.PagerAttacher {

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private DataSetObserver dataSetObserver;
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, final Object viewPager) {
        // A pager object that is not a ViewPager fails the cast with ClassCastException.
        attachToPager(indicator, (ViewPager) viewPager);
    }

    public void attachToPager(
            final ScrollingPagerIndicator indicator,
            final ViewPager viewPager) {
        // The adapter is kept so detach unregisters from the adapter the observer was registered
        // on, even if the pager later gets another one.
        this.adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method");
        }
        this.viewPager = viewPager;
        indicator.setDotCount(adapter.getCount());
        indicator.setCurrentPosition(viewPager.getCurrentItem());
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.reattach();
            }

            // Invalidation is routed through onChanged so both kinds of data change end in a
            // reattach.
            @Override
            public void onInvalidated() {
                onChanged();
            }
        };
        adapter.registerDataSetObserver(dataSetObserver);
        pageListener = new ViewPager.OnPageChangeListener() {
            // Starts true so a selection before any scroll state change still resyncs the dots.
            boolean idle = true;

            @Override
            public void onPageScrolled(int position, float offset, int offsetPx) {
                // Clamp the offset to [0, 1]
                if (offset < 0) {
                    offset = 0;
                } else if (offset > 1) {
                    offset = 1;
                }
                // An offset of 1.2 reaches the indicator as 1, and -0.3 as 0.
                indicator.onPageScrolled(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                // Only resync the dots when the page change did not come from a scroll in progress
                if (idle) {
                    indicator.setDotCount(adapter.getCount());
                    indicator.setCurrentPosition(viewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // Dragging or settling sets this false, so selections made mid-scroll skip the
                // resync.
                idle = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
    }

    @Override
    public void detachFromPager() {
        // Both fields are null until attachToPager runs, so detaching first throws
        // NullPointerException.
        adapter.unregisterDataSetObserver(dataSetObserver);
        viewPager.removeOnPageChangeListener(pageListener);
    }

}
