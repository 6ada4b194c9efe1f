/*
 * A vertical calendar list that can jump or glide to a given date and that tells listeners which
 * dated entry sits at the top once a user scroll settles. init installs CalendarLayoutManager and
 * SnapScrollListener, and these share the isProgrammaticScroll flag: the manager sets it when a
 * smooth scroll starts, and the listener uses it to swallow that scroll's idle state. Positions
 * come from a forward scan over the CalendarAdapter's items, which expects dates in ascending
 * order. Listeners fire only when the top entry's date differs from lastEntry, the last entry they
 * were given.
 */
package br.com.daldadex.pf.feature.payment.calendar.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import support.CalendarAdapter;
import support.CalendarEntry;
import support.CalendarSmoothScroller;
import core.CalendarUtils;

public class PaymentCalendarRecyclerView extends RecyclerView {
    // Set while a programmatic smooth scroll runs, so its end does not notify listeners.
    private boolean isProgrammaticScroll;

    public interface OnEntrySelectedListener {
        void onEntrySelected(CalendarEntry entry);
    }

    private List<OnEntrySelectedListener> listeners;
    /**
     * Null until the first notification, so the first user scroll to settle always notifies;
     * clearListeners does not reset it, so listeners added later are not told about the same date
     * again.
     */
    private CalendarEntry lastEntry = null;

    public PaymentCalendarRecyclerView(Context context) {
        super(context);
        init();
    }

    public PaymentCalendarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentCalendarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        CalendarLayoutManager layoutManager = new CalendarLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        setLayoutManager(layoutManager);

        addOnScrollListener(new SnapScrollListener(this));
    }

    /**
     * The list is created on first use; a listener added twice is called twice per notification.
     */
    public void addOnEntrySelectedListener(OnEntrySelectedListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * The adapter must already be a CalendarAdapter. The jump path puts the target's top at the
     * list's top with offset 0 and does not touch isProgrammaticScroll; the smooth path goes
     * through CalendarLayoutManager.smoothScrollToPosition.
     */
    public void scrollToDate(Calendar calendar, boolean isSmoothScrolling) {
        int position = findPosition(calendar);
        if (isSmoothScrolling) {
            smoothScrollToPosition(position);
        } else {
            CalendarLayoutManager manager = (CalendarLayoutManager) getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private int findPosition(Calendar date) {
        List<CalendarEntry> list = ((CalendarAdapter) getAdapter()).getItems();
        // An empty or one-item list maps any date to position 0 without reading dates.
        if (list.size() < 2) {
            return 0;
        }
        return findPosition(list, CalendarUtils.startOfDay(date));
    }

    private static int findPosition(List<CalendarEntry> list, Calendar date) {
        // Entries of type 3 at either end are skipped.
        int first = (3 == list.get(0).getItemType()) ? 1 : 0;
        int last = list.size() - 1;
        if (3 == list.get(last).getItemType()) {
            last--;
        }
        long timeInMillis = date.getTimeInMillis();
        // Example: a type-3 entry at 0, then days 1, 3 and 5 at positions 1 to 3, and a type-3
        // entry at 4, give first=1 and last=3. Day 0 returns 1, day 9 returns 3, and day 4 scans
        // past days 1 and 3 and returns 3.
        if (timeInMillis <= list.get(first).getDate().getTimeInMillis()) {
            return first;
        }
        if (timeInMillis >= list.get(last).getDate().getTimeInMillis()) {
            return last;
        }
        return scanForward(list, timeInMillis, first, last);
    }

    // Returns the first index in [first, last] whose date is not before timeInMillis.
    private static int scanForward(List<CalendarEntry> list, long timeInMillis, int first, int last) {
        int i = first;
        // The two bounds checks above ensure the entry at last is not earlier than the target, so
        // the loop stops at or before last.
        while (i <= last && (list.get(i).getDate().getTimeInMillis() - timeInMillis) < 0) {
            i++;
        }
        return i;
    }

    static class CalendarLayoutManager extends LinearLayoutManager {
        private CalendarLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            PaymentCalendarRecyclerView calendarView = (PaymentCalendarRecyclerView) recyclerView;
            // Set before the scroller starts, so the idle state at the end of this scroll is
            // swallowed by SnapScrollListener.
            calendarView.isProgrammaticScroll = true;
            CalendarSmoothScroller scroller = new CalendarSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Uses LinearLayoutManager's direction toward the target, so the scroller can
                    // head for a position that is not laid out yet.
                    return CalendarLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The time per pixel shrinks as density rises: at 400 dpi it is 0.25, so 1000
                    // pixels take about 250.
                    return 100f / displayMetrics.densityDpi;
                }

                @Override
                public int getVerticalSnapPreference() {
                    return -1;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    static class SnapScrollListener extends RecyclerView.OnScrollListener {
        private final PaymentCalendarRecyclerView calendarView;

        SnapScrollListener(PaymentCalendarRecyclerView calendarView) {
            super();
            this.calendarView = calendarView;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // A user drag ends any programmatic scroll, including one that never moved.
                calendarView.isProgrammaticScroll = false;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The flag is cleared by the first idle state after a programmatic scroll, or when
                // the user starts dragging. That idle is swallowed, so only user-driven scrolls
                // notify listeners.
                if (calendarView.isProgrammaticScroll) {
                    calendarView.isProgrammaticScroll = false;
                } else {
                    // Both casts depend on init having installed CalendarLayoutManager and on the
                    // adapter being a CalendarAdapter.
                    CalendarLayoutManager layoutManager = (CalendarLayoutManager) recyclerView.getLayoutManager();
                    List<CalendarEntry> items = ((CalendarAdapter) calendarView.getAdapter()).getItems();
                    notifyVisibleEntry(layoutManager, items);
                }
            }
        }

        private void notifyVisibleEntry(CalendarLayoutManager layoutManager, List<CalendarEntry> items) {
            int i = layoutManager.findFirstVisibleItemPosition();
            CalendarEntry prevEntry = calendarView.lastEntry;
            CalendarEntry newEntry;
            // A type-3 entry at the top is skipped, and the entry after it is reported instead.
            if (items.get(i).getItemType() == 3) {
                i++;
                newEntry = items.get(i);
            } else {
                newEntry = items.get(i);
            }
            // After the first notification, an entry with a null date never notifies, and neither
            // does an entry whose date compareDates finds equal to the last one reported.
            if (prevEntry == null || (prevEntry.getDate() != null &&
                    newEntry.getDate() != null && isDifferentDate(prevEntry, newEntry))) {
                notifyListeners(newEntry);
                calendarView.lastEntry = newEntry;
            }
        }

        private boolean isDifferentDate(CalendarEntry prevEntry, CalendarEntry newEntry) {
            return CalendarUtils.compareDates(prevEntry.getDate(), newEntry.getDate()) != 0;
        }

        private void notifyListeners(CalendarEntry entry) {
            List<OnEntrySelectedListener> listeners = calendarView.listeners;
            if (entry != null && listeners != null) {
                // Listeners run from the most recently added to the first one added.
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onEntrySelected(entry);
                }
            }
        }
    }
}
