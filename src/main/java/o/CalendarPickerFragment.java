/*
 * Shows a month-by-month date picker with an optional year grid, built from a date selector, a
 * theme and calendar constraints passed in through newInstance. onCreate restores those four
 * values from saved state or from the arguments, and onCreateView builds the themed layout, the
 * days-of-week header, the month list and, when the layout has them, the year grid and navigation
 * buttons. Dates reported through the listener given to MonthsPagerAdapter update the selector,
 * reach the selection listeners and refresh both lists. currentMonth is shared state: scrolling,
 * the previous and next buttons and setCurrentMonthAndScroll rewrite it, and it is saved with the
 * instance state.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.Month;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CalendarPickerFragment<S> extends SelectionFragment<S> {

    /**
     * Tag objects attached to the previous, next and toggle buttons in setupNavigation; their
     * values are assigned in the static block below.
     */
    static final Object NAVIGATION_PREV_TAG;
    static final Object NAVIGATION_NEXT_TAG;
    static final Object SELECTOR_TOGGLE_TAG;

    /**
     * Bundle keys shared by newInstance, onSaveInstanceState and onCreate, so the arguments and
     * the saved state have the same layout.
     */
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    private static final String GRID_SELECTOR_KEY = "GRID_SELECTOR_KEY";
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";
    private static final String CURRENT_MONTH_KEY = "CURRENT_MONTH_KEY";

    /**
     * Which frame setViewMode shows: DAY shows the month list, YEAR the year grid.
     */
    enum ViewMode {
        DAY, YEAR
    }
    
    /**
     * Tag set on the month list in onCreateView.
     */
    static final Object MONTHS_VIEW_GROUP_TAG ;
    static {
        MONTHS_VIEW_GROUP_TAG = "MONTHS_VIEW_GROUP_TAG";
        NAVIGATION_PREV_TAG = "NAVIGATION_PREV_TAG";
        NAVIGATION_NEXT_TAG = "NAVIGATION_NEXT_TAG";
        SELECTOR_TOGGLE_TAG = "SELECTOR_TOGGLE_TAG";
    }

    private int themeResId;
    private DateSelector<S> selector;
    private com.google.android.material.datepicker.CalendarConstraints constraints;
    /**
     * Month the picker is positioned on; scrolling, navigation and setCurrentMonthAndScroll update
     * it, and onSaveInstanceState saves it.
     */
    private com.google.android.material.datepicker.Month currentMonth;
    /**
     * Null until setupNavigation runs and stays null in layouts without the toggle button;
     * toggleViewMode then does nothing.
     */
    private CalendarPickerFragment.ViewMode viewMode;
    private CalendarStyle calendarStyle;
    private RecyclerView monthsView;
    /**
     * Null when the layout has no year selector frame, which is why the date callback checks it
     * before refreshing.
     */
    private RecyclerView yearSelector;
    /**
     * Both frames are assigned only in setupNavigation, so setViewMode must not run before it.
     */
    private View dayFrame;
    private View yearFrame;

    /**
     * Callback handed to MonthsPagerAdapter; it reports a chosen date as a long.
     */
    interface OnDateSelectedListener {
        void onDateSelected(long date);
    }

    /**
     * Stores the theme, selector and constraints as arguments, plus calendarConstraints.Data() as
     * the starting current month; onCreate reads them back when there is no saved state.
     */
    public static <T>CalendarPickerFragment<T> newInstance(
            DateSelector<T> dateSelector,
            int themeResId,
            com.google.android.material.datepicker.CalendarConstraints calendarConstraints) {
        CalendarPickerFragment<T> calendarPickerFragment = new CalendarPickerFragment<>();
        Bundle arguments = new Bundle();
        arguments.putInt(THEME_RES_ID_KEY, themeResId);
        arguments.putParcelable(GRID_SELECTOR_KEY, dateSelector);
        arguments.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);
        arguments.putParcelable(CURRENT_MONTH_KEY, calendarConstraints.Data());
        calendarPickerFragment.setArguments(arguments);
        return calendarPickerFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(THEME_RES_ID_KEY, themeResId);
        outState.putParcelable(GRID_SELECTOR_KEY, selector);
        outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, constraints);
        outState.putParcelable(CURRENT_MONTH_KEY, currentMonth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState;
        // Saved state takes precedence over the arguments, so a recreated fragment keeps its own
        // month and selection rather than the starting ones. A fragment made without newInstance
        // has no such arguments to read.
        if (savedInstanceState == null) {
            state = getArguments();
        }

        themeResId = state.getInt(THEME_RES_ID_KEY);
        selector = state.getParcelable(GRID_SELECTOR_KEY);
        constraints = state.getParcelable(CALENDAR_CONSTRAINTS_KEY);
        currentMonth = state.getParcelable(CURRENT_MONTH_KEY);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // CalendarStyle and every view below come from the picker theme, not from the host's
        // theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), themeResId);
        calendarStyle = new CalendarStyle(themedContext);
        LayoutInflater themedInflater = inflater.cloneInContext(themedContext);

        Month firstPage = constraints.GradientCard1();
        int layout;
        int orientation;
        // The layout and the list orientation follow CalendarLayouts.isVertical; the same check
        // later decides whether page snapping is attached.
        if (CalendarLayouts.isVertical(themedContext)) {
            layout = R.layout.mtrl_calendar_vertical;
            orientation = LinearLayout.VERTICAL;
        } else {
            layout = R.layout.mtrl_calendar_horizontal;
            orientation = LinearLayout.HORIZONTAL;
        }
        View root = themedInflater.inflate(layout, container, false);
        GridView calendar = root.findViewById(R.id.mtrl_calendar_days_of_week);

        // Removes collection info from the weekday header's accessibility node so that it is not
        // reported as a collection.
        ViewCompat.setAccessibilityDelegate(
                calendar,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setCollectionInfo((Object) null);
                    }
                });

        calendar.setAdapter(new DaysOfWeekAdapter());
        // The column count comes from the first page's Data field, and the header grid is
        // disabled.
        calendar.setNumColumns(firstPage.Data);
        calendar.setEnabled(false);
        monthsView = root.findViewById(R.id.mtrl_calendar_months);

        final int orientationCopy = orientation;
        // Requests one extra viewport width (horizontal) or height (vertical) on each side, so
        // neighbouring months are laid out before they scroll in. With a list 1080 pixels wide,
        // 1080 extra pixels are laid out before it and 1080 after it.
        CalendarLayoutManager layoutManager = new CalendarLayoutManager(getContext(), orientation, false) {
            @Override
            public void calculateExtraLayoutSpace(
                    RecyclerView.State state, int[] extraLayoutSpace) {
                if (orientationCopy == HORIZONTAL) {
                    extraLayoutSpace[0] = monthsView.getWidth();
                    extraLayoutSpace[1] = monthsView.getWidth();
                } else {
                    extraLayoutSpace[0] = monthsView.getHeight();
                    extraLayoutSpace[1] = monthsView.getHeight();
                }
            }
        };
        monthsView.setLayoutManager(layoutManager);
        monthsView.setTag(MONTHS_VIEW_GROUP_TAG);

        final MonthsPagerAdapter adapter =
                new MonthsPagerAdapter(themedContext, selector, constraints, new CalendarPickerFragment.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(long date) {
                        // Dates rejected by constraints.CardSelected().Data are ignored. An
                        // accepted date updates the selector, goes to every selection listener as
                        // selector.Data(), and refreshes both lists so that they redraw the
                        // selection.
                        if (constraints.CardSelected().Data(date)) {
                            selector.GradientCard1(date);
                            for (SelectionListener listener : selectionListeners) {
                                listener.onSelectionChanged(selector.Data());
                            }
                            monthsView.getAdapter().notifyDataSetChanged();
                            if (yearSelector != null) {
                                yearSelector.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                });
        monthsView.setAdapter(adapter);

        int columns = themedContext.getResources()
                .getInteger(R.integer.mtrl_calendar_year_selector_span);
        // The same view id is fetched again as yearFrame in setupNavigation; the grid gets the
        // range-shading decoration from createItemDecoration.
        yearSelector = root.findViewById(R.id.mtrl_calendar_year_selector_frame);
        if (yearSelector != null) {
            yearSelector.setHasFixedSize(true);
            yearSelector.setLayoutManager(
                    new androidx.recyclerview.widget.GridLayoutManager(themedContext, columns, RecyclerView.VERTICAL, false));
            yearSelector.setAdapter(new YearGridAdapter(this));
            yearSelector.GradientDnsDTO(createItemDecoration());
        }
        // Navigation is wired only when the layout has the toggle button; otherwise the frames and
        // the view mode stay unset.
        if (root.findViewById(R.id.month_navigation_fragment_toggle) != null) {
            setupNavigation(root, adapter);
        }
        // Snapping is attached only in the horizontal layout.
        if (!CalendarLayouts.isVertical(themedContext)) {
            new PageSnapHelper().attachToRecyclerView(monthsView);
        }
        // Brings the list to the page of currentMonth, which may be a restored month rather than
        // the starting one.
        monthsView.TextIconView(adapter.getPosition(currentMonth));

        return root;
    }

    /**
     * Builds the year-grid decoration that shades each selected range across the grid rows it
     * spans.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            // These calendars are created once per decoration and reset for each range, rather
            // than per draw.
            private final java.util.Calendar startCal = CalendarUtils.newCalendar();
            private final java.util.Calendar endCal = CalendarUtils.newCalendar();

            @Override
            public void onDraw(
                    Canvas c,
                    RecyclerView parent,
                    RecyclerView.State state) {
                // Draws nothing unless the list uses a YearGridAdapter with a GridLayoutManager,
                // because both are cast below.
                if (!(parent.getAdapter()
                        instanceof YearGridAdapter)
                        || !(parent.getLayoutManager()
                        instanceof androidx.recyclerview.widget.GridLayoutManager)) {
                    return;
                }

                YearGridAdapter adapter =
                        (YearGridAdapter) parent.getAdapter();
                androidx.recyclerview.widget.GridLayoutManager lm =
                        (androidx.recyclerview.widget.GridLayoutManager) parent.getLayoutManager();
                for (ValuePair range : selector.CardSelected()) {
                    // Ranges with an open end are skipped.
                    if (range.first == null || range.second == null) {
                        continue;
                    }
                    startCal.setTimeInMillis((Long) range.first);
                    endCal.setTimeInMillis((Long) range.second);

                    int firstPosition = adapter.getPositionForYear(startCal.get(java.util.Calendar.YEAR));
                    int lastPosition = adapter.getPositionForYear(endCal.get(java.util.Calendar.YEAR));

                    View firstView = lm.findViewByPosition(firstPosition);
                    View lastView = lm.findViewByPosition(lastPosition);
                    // The row index is the position divided by lm.GradientDnsDTO(), and a row
                    // times that value gives the row's first position. With a divisor of 3,
                    // positions 4 and 8 fall in rows 1 and 2: row 1 is filled from the middle of
                    // the first year to the right edge, and row 2 from the left edge to the middle
                    // of the last year.
                    int firstRow = firstPosition / lm.GradientDnsDTO();
                    int lastRow = lastPosition / lm.GradientDnsDTO();
                    for (int row = firstRow; row <= lastRow; row++) {
                        View firstChild = lm.findViewByPosition(lm.GradientDnsDTO() * row);
                        // A row whose first item is not laid out is not drawn.
                        if (firstChild != null) {
                            // The band's height is the row's child bounds, shrunk by the yearRange
                            // insets.
                            int top = firstChild.getTop() + calendarStyle.yearRange.getTopInset();
                            int bottom =
                                    firstChild.getBottom() - calendarStyle.yearRange.getBottomInset();
                            int left = row == firstRow ? (firstView.getLeft() + (firstView.getWidth() / 2)) : 0;
                            int right = row == lastRow ? (lastView.getLeft() + (lastView.getWidth() / 2)) :
                                    parent.getWidth();

                            c.drawRect(left, top, right, bottom, calendarStyle.rangeFill);
                        }
                    }
                }
            }
        };
    }

    Month getCurrentMonth() {
        return currentMonth;
    }

    com.google.android.material.datepicker.CalendarConstraints getConstraints() {
        return constraints;
    }

    /**
     * Sets currentMonth before moving. Moving from position 10 to 20 gives an offset of 10, more
     * than 3 and forward, so TextIconView gets 17 before the posted scroll to 20. Moving from 10
     * to 2 gives -8, so TextIconView gets 5 first. An offset of 3 or less in size only posts the
     * scroll; setViewMode(DAY) passes currentMonth itself, which gives an offset of 0.
     */
    void setCurrentMonthAndScroll(Month month) {
        MonthsPagerAdapter adapter =
                (MonthsPagerAdapter) monthsView.getAdapter();
      
        int position = adapter.getPosition(month);
        int offset = position - adapter.getPosition(currentMonth);
        boolean withinJumpThreshold = Math.abs(offset) > 3;
        boolean jumpForward = offset > 0;
        currentMonth = month;
        if (withinJumpThreshold && jumpForward) {
            monthsView.TextIconView(position - 3);
            postScrollToPosition(position);
        } else if (withinJumpThreshold) {
            monthsView.TextIconView(position + 3);
            postScrollToPosition(position);
        } else {
            postScrollToPosition(position);
        }
    }

    public DateSelector<S> getSelector() {
        return selector;
    }

    CalendarStyle getCalendarStyle() {
        return calendarStyle;
    }

    static int getDayHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height);
    }

    /**
     * YEAR positions the year grid at the index getPositionForYear gives for
     * currentMonth.CardSelected and shows only the year frame. DAY shows only the day frame and
     * re-runs setCurrentMonthAndScroll for currentMonth.
     */
    void setViewMode(CalendarPickerFragment.ViewMode viewMode) {
        this.viewMode = viewMode;
        if (this.viewMode == CalendarPickerFragment.ViewMode.YEAR) {
            yearSelector
                    .getLayoutManager().scrollToPosition(
                            ((YearGridAdapter)
                                    yearSelector.getAdapter())
                                    .getPositionForYear(currentMonth.CardSelected));
            yearFrame.setVisibility(View.VISIBLE);
            dayFrame.setVisibility(View.GONE);
        } else if (this.viewMode == ViewMode.DAY) {
            yearFrame.setVisibility(View.GONE);
            dayFrame.setVisibility(View.VISIBLE);
            setCurrentMonthAndScroll(currentMonth);
        }
    }

    /**
     * A null view mode, as in layouts without navigation, is left unchanged.
     */
    void toggleViewMode() {
        if (viewMode == CalendarPickerFragment.ViewMode.YEAR) {
            setViewMode(CalendarPickerFragment.ViewMode.DAY);
        } else if (viewMode == CalendarPickerFragment.ViewMode.DAY) {
            setViewMode(CalendarPickerFragment.ViewMode.YEAR);
        }
    }

    /**
     * Finds both frames, then starts in DAY mode, which needs those frames. It then keeps the
     * toggle text and currentMonth in step with scrolling and wires up the three buttons.
     */
    private void setupNavigation(View root, final MonthsPagerAdapter adapter) {
        final MaterialButton monthDropSelect = root.findViewById(R.id.month_navigation_fragment_toggle);
        monthDropSelect.setTag(SELECTOR_TOGGLE_TAG);

        ViewCompat.setAccessibilityDelegate(monthDropSelect, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(
                    View host,
                    AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The hint names the mode the toggle would switch to, judged by which frame is
                // visible.
                info.setHintText(
                        dayFrame.getVisibility() == View.VISIBLE
                                ? getString(R.string.mtrl_picker_toggle_to_year_selection)
                                : getString(R.string.mtrl_picker_toggle_to_day_selection));
            }
        });

        MaterialButton prev = root.findViewById(R.id.month_navigation_previous);
        prev.setTag(NAVIGATION_PREV_TAG);
        MaterialButton next = root.findViewById(R.id.month_navigation_next);
        next.setTag(NAVIGATION_NEXT_TAG);
        yearFrame = root.findViewById(R.id.mtrl_calendar_year_selector_frame);
        dayFrame = root.findViewById(R.id.mtrl_calendar_day_selector_frame);

        setViewMode(CalendarPickerFragment.ViewMode.DAY);

        monthDropSelect.setText(currentMonth.Data(root.getContext()));
        monthsView.GradientCard1(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(
                    RecyclerView recyclerView,
                    int dx,
                    int dy) {
                int position;
                // Scrolls with negative dx take the first visible page; all others, including
                // vertical scrolls where dx is 0, take the last. After a forward scroll that shows
                // pages 4 and 5, currentMonth becomes page 5.
                if (dx < 0) {
                    position = getLayoutManager().findFirstVisibleItemPosition();
                } else {
                    position = getLayoutManager().findLastVisibleItemPosition();
                }
                currentMonth = adapter.getMonth(position);
                monthDropSelect.setText(adapter.getPageTitle(position));
            }

            @Override
            public void onScrollStateChanged(
                    RecyclerView recyclerView,
                    int newState) {
                // Once scrolling stops, the month label is announced; below API 16 a
                // content-changed event is sent instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CharSequence announcement = monthDropSelect.getText();
                    if (Build.VERSION.SDK_INT >= 16) {
                        recyclerView.announceForAccessibility(announcement);
                    } else {
                        recyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                    }
                }
            }
        });
        
        ViewListeners.setOnClickListener(monthDropSelect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleViewMode();
            }
        });
        
        ViewListeners.setOnClickListener(next, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next steps from the first visible page and Previous from the last visible one;
                // each is bounded by the item count or by 0, so a tap at either end does nothing.
                int position = getLayoutManager().findFirstVisibleItemPosition() + 1;
                if (position < monthsView.getAdapter().getItemCount()) {
                    setCurrentMonthAndScroll(adapter.getMonth(position));
                }
            }
        });
        
        ViewListeners.setOnClickListener(prev, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getLayoutManager().findLastVisibleItemPosition() - 1;
                if (position >= 0) {
                    setCurrentMonthAndScroll(adapter.getMonth(position));
                }
            }
        });
    }

    /**
     * Defers the RecoveryActivity call to the month list's message queue, so it runs later rather
     * than during the current call.
     */
    private void postScrollToPosition(int position) {
        monthsView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        monthsView.RecoveryActivity(position);
                    }
                });
    }

    /**
     * Casts the month list's layout manager, the CalendarLayoutManager set in onCreateView; the
     * navigation code reads its first and last visible positions.
     */
    androidx.recyclerview.widget.LinearLayoutManager getLayoutManager() {
        return (androidx.recyclerview
                .widget.LinearLayoutManager)
                monthsView.getLayoutManager();
    }

    /**
     * Only delegates to SelectionFragment.
     */
    @Override
    public boolean addSelectionListener(SelectionListener<S> listener) {
        return super.addSelectionListener(listener);
    }
}
