/*
 * Vertical calendar widget that shows ViewPager pages under a title with previous and next
 * buttons, and switches between a month layout (mode 1) and a week layout (mode 2). After
 * inflation, setup must be called to attach a pager adapter and the ContentManager and
 * NavigationManager. From then on the NavigationManager holds the current date and mode, and this
 * view keeps the pager position, header and pager height in step with it. User swipes become
 * moveForward or moveBackward calls, while date changes from the manager or from setCurrentDate
 * move the pager. ViewState marks page changes made by code, so onPageSelected does not report
 * them back to the manager.
 */
package br.com.daldadex.ui.datepicker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.ui.datepicker.manager.ContentManager;
import br.com.daldadex.ui.datepicker.manager.NavigationManager;

import java.util.Calendar;

import common.CalendarFormatter;
import common.CalendarPagerAdapter;
import common.ClickHandler;
import support.FontLoader;
import common.R;
import androidx.core.content.ContextCompat;

@SuppressWarnings("unchecked")
public class CalendarView extends LinearLayout {

    private TextView titleView;
    private ImageView previousButton;
    private ImageView nextButton;
    private LinearLayout subtitlesContainer;
    private HorizontalScrollView subtitlesScroll;
    private ViewPager viewPager;

    private String titleFontPath;
    private int navigationMode;
    private int selectionMode;
    private boolean displaySubtitles;
    private boolean displayViewModeChanger;
    private Drawable eventDrawable;
    private int backgroundColor;

    private CalendarPagerAdapter adapter;
    private ContentManager contentManager;
    private NavigationManager navigationManager;
    /**
     * IDLE means the next page selection came from the user; CHANGING_VIEWMODE and
     * NAVIGATING_DIRECTLY mean it came from code and must not be forwarded to the manager.
     */
    private ViewState state;

    /**
     * Pager index last synced with the manager. onPageSelected measures swipes against it, so code
     * sets it before calling setCurrentItem.
     */
    private int currentPosition;
    private boolean animateViewModeChange = false;

    /**
     * This constructor sets no orientation, reads no attributes and inflates no child views. setup
     * and the navigation methods rely on views that only the two attribute constructors create.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // In the layout editor preview, nothing is read or inflated.
        if (!this.isInEditMode()) {
            readAttributes(context, attrs, 0);
            initViews();
        }
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        if (!this.isInEditMode()) {
            readAttributes(context, attrs, defStyleAttr);
            initViews();
        }
    }

    /**
     * Called by the NavigationManager when its current day changes; it moves the pager to that
     * day's page and refreshes the header.
     */
    private final NavigationManager.OnCurrentDayChangedListener dayChangedListener = new NavigationManager.OnCurrentDayChangedListener() {

        @Override
        public void onCurrentDayChanged(Calendar dateNow, boolean changedView) {
            // Works on a copy, so nothing done here can change the Calendar the manager passed in.
            dateNow = (Calendar) dateNow.clone();

            Log.d("CalendarView", String.format("OnCurrentDayChangedListener - Current day [date: %s]",
                    CalendarFormatter.format(dateNow)));

            int pos = navigationManager.getPositionForDate(dateNow);
            // A position of -1 means the day has no page; the pager and header are then left as
            // they are.
            if (pos != -1) {
                // currentPosition is updated before setCurrentItem, so the onPageSelected that
                // follows sees page equal to currentPosition. It then computes a difference of
                // zero instead of forwarding the move again.
                if(currentPosition != pos) {
                    currentPosition = pos;
                    viewPager.setCurrentItem(pos);
                }
                updateHeader();
            }
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int page) {
            // Only user-driven changes are forwarded. A change that code started just resets state
            // to IDLE, because the manager already holds the new date.
            if (state != ViewState.CHANGING_VIEWMODE && state != ViewState.NAVIGATING_DIRECTLY) {
                if (navigationManager != null) {
                    // For example, with currentPosition 3, a swipe to page 5 calls moveForward(2),
                    // and a swipe to page 1 calls moveBackward(2).
                    if (page > currentPosition) {
                        int diff = page - currentPosition;
                        navigationManager.moveForward(diff);
                    } else {
                        int diff = currentPosition - page;
                        navigationManager.moveBackward(diff);
                    }
                }
                currentPosition = viewPager.getCurrentItem();
            } else {
                state = ViewState.IDLE;
            }

            updateHeader();
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    };

    private final View.OnClickListener previousClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Steps one page back through setCurrentDate, so the manager is updated directly and
            // the resulting page change is not forwarded a second time.
            Calendar temp = navigationManager.getCurrentDate();

            int mode = navigationManager.getViewMode();
            // month mode steps by month, week mode by week
            if (mode == 1) {
                // Calendar.add clamps the day of month, so stepping back from day 31 lands on the
                // last day of a shorter month.
                temp.add(Calendar.MONTH, -1);
            } else {
                temp.add(Calendar.WEEK_OF_MONTH, -1);
            }

            setCurrentDate(temp);
        }
    };

    /**
     * Mirror of previousClickListener, stepping one month or one week forward.
     */
    private final View.OnClickListener nextClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Calendar temp = navigationManager.getCurrentDate();

            int mode = navigationManager.getViewMode();
            // month mode steps by month, week mode by week
            if (mode == 1) {
                temp.add(Calendar.MONTH, 1);
            } else {
                temp.add(Calendar.WEEK_OF_MONTH, 1);
            }

            setCurrentDate(temp);
        }
    };

    /**
     * Pixel sizes loaded in setup. Until setup runs they are 0, so the height and padding math in
     * the drag and animation code needs setup first.
     */
    private float itemHeight = 0;
    private float minHeight = 0;
    private float maxHeight = 0;
    private int padding = 0;

    public void setup(FragmentManager fragmentManager, ContentManager contentManager, NavigationManager navigationManager) {
        // item height
        Resources res = getResources();
        // One row of the calendar is taken to be as tall as the collapsed pager.
        itemHeight = res.getDimensionPixelSize(R.dimen.viewpager_min_height);
        minHeight = res.getDimensionPixelSize(R.dimen.viewpager_min_height);
        maxHeight = res.getDimensionPixelSize(R.dimen.viewpager_max_height);
        maxHeight = res.getDimensionPixelSize(R.dimen.viewpager_max_height);
        // Horizontal padding for the pager; every setPadding call in this class reuses it for the
        // left and right sides.
        padding = res.getDimensionPixelSize(R.dimen.viewpager_padding);

        // init pager
        adapter = new CalendarPagerAdapter(fragmentManager, contentManager, navigationManager);

        // Starts IDLE so the first user swipe is forwarded to the navigation manager.
        state = ViewState.IDLE;

        // setup content manager
        this.contentManager = contentManager;
        // Both managers get the selectionMode read from XML, and their listeners route changes
        // back into this view.
        this.contentManager.setSelectionMode(this.selectionMode);
        this.contentManager.setOnContentChangedListener(contentListener);

        // setup navigation manager
        this.navigationManager = navigationManager;
        this.navigationManager.setSelectionMode(this.selectionMode);
        this.navigationManager.setOnCurrentDayChangedListener(dayChangedListener);

        // The adapter is attached last, once both managers are configured.
        viewPager.setAdapter(adapter);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Defaults when an attribute is absent: modes 1, a white background, subtitles hidden,
        // view-mode changer shown, no title font, and the selector_event_marker drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyle, 0);

        this.navigationMode = a.getInt(R.styleable.CalendarView_cal_navigationMode, 1);
        this.selectionMode = a.getInt(R.styleable.CalendarView_cal_selectionMode, 1);
        this.backgroundColor = a.getColor(R.styleable.CalendarView_android_background, ContextCompat.getColor(context, android.R.color.white));
        this.displaySubtitles = a.getBoolean(R.styleable.CalendarView_cal_displaySubtitles, false);
        this.displayViewModeChanger = a.getBoolean(R.styleable.CalendarView_cal_displayViewModeChanger, true);
        this.titleFontPath = a.getString(R.styleable.CalendarView_cal_titleFontPath);
        this.eventDrawable = a.getDrawable(R.styleable.CalendarView_cal_eventDrawable);
        if (eventDrawable == null) {
            eventDrawable = ContextCompat.getDrawable(context, R.drawable.selector_event_marker);
        }

        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        a.recycle();
    }

    private void initViews() {
        // Inflates view_calendar straight into this LinearLayout, so the ids looked up below are
        // children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar, this, true);

        titleView = (TextView) this.findViewById(R.id.textview_title);
        previousButton = (ImageView) this.findViewById(R.id.button_previous);
        nextButton = (ImageView) this.findViewById(R.id.button_next);
        subtitlesContainer = (LinearLayout) this.findViewById(R.id.container_subtitles);
        subtitlesScroll = (HorizontalScrollView) this.findViewById(R.id.scrollview_subtitles);
        viewPager = (ViewPager) this.findViewById(R.id.viewpager_calendar);

        ImageView drag_icon = (ImageView) this.findViewById(R.id.drag_swipe);

        setBackgroundColor(this.backgroundColor);
        applyTitleFont();

        // GONE frees the subtitle row's space; the drag icon below uses INVISIBLE, which keeps its
        // space in the layout.
        subtitlesScroll.setVisibility(this.displaySubtitles ? View.VISIBLE : View.GONE);

        drag_icon.setVisibility(displayViewModeChanger ? View.VISIBLE : View.INVISIBLE);

        viewPager.addOnPageChangeListener(pageChangeListener);
        ClickHandler.setOnClickListener(previousButton, previousClickListener);
        ClickHandler.setOnClickListener(nextButton, nextClickListener);
        drag_icon.setOnTouchListener(dragListener);

        // navigationManager is still null here, so the header stays empty until a later date or
        // page change after setup.
        updateHeader();
    }

    private void updateHeader() {
        // The null check lets initViews call this before setup has provided a manager.
        if (navigationManager != null) {
            titleView.setText(navigationManager.getTitle());
            previousButton.setEnabled(navigationManager.hasPrevious());
            nextButton.setEnabled(navigationManager.hasNext());
        }
    }

    private void applyTitleFont() {
        // Without a font path, the title keeps the typeface from the layout.
        if (titleFontPath != null) {
            titleView.setTypeface(FontLoader.getTypeface(getContext().getAssets(), titleFontPath));
        }
    }

    // navigation

    public void setCurrentDate(Calendar currentDay) {
        Log.d("CalendarView", String.format("setCurrentDate - Current day [date: %s]", CalendarFormatter.format(currentDay)));
        moveToDate(currentDay);
    }

    /**
     * Moves the manager to the date first and then the pager to the matching page. It is shared by
     * setCurrentDate and navigateToDate, which differ only in their log text.
     */
    private void moveToDate(Calendar dateTime) {
        // Marks the coming page change as code-driven, so onPageSelected does not forward it to
        // the manager again.
        state = ViewState.NAVIGATING_DIRECTLY;

        // The manager gets its own copy, so later changes to the caller's Calendar do not reach
        // it.
        navigationManager.setCurrentDate((Calendar) dateTime.clone(), false);
        currentPosition = navigationManager.getPositionForDate(dateTime);
        // ViewPager does not call onPageSelected when the item is unchanged. Without this reset,
        // state would stay NAVIGATING_DIRECTLY and the next user swipe would be ignored.
        if (viewPager.getCurrentItem() == currentPosition) {
            state = ViewState.IDLE;
        }

        viewPager.setCurrentItem(currentPosition);
    }

    public void navigateToDate(Calendar currentDay) {
        Log.d("CalendarView", String.format("navigateToDate - Navegate to day [date: %s]", CalendarFormatter.format(currentDay)));
        moveToDate(currentDay);
    }

    public void setViewMode(int calendarViewMode) {
        int currentMode = navigationManager.getViewMode();

        // Comparing the decimal strings gives the same result as comparing the ints. This overload
        // always animates.
        if (!String.valueOf(currentMode).equals(String.valueOf(calendarViewMode))) {
            applyViewMode(calendarViewMode, true);
        }
    }

    /**
     * Stores the animate flag, then applies the mode only if it differs from the manager's current
     * mode.
     */
    public void setViewMode(int calendarViewMode, boolean animate) {
        this.animateViewModeChange = animate;
        if (navigationManager.getViewMode() != calendarViewMode) {
            applyViewMode(calendarViewMode, animate);
        }
    }

    public void setDisplaySubtitles(boolean displaySubtitles) {
        this.displaySubtitles = displaySubtitles;
        this.subtitlesScroll.setVisibility(displaySubtitles ? View.VISIBLE : View.GONE);
    }

    // animations

    private void applyViewMode(int mode, boolean animate) {
        // Marks the page reset that follows as code-driven.
        state = ViewState.CHANGING_VIEWMODE;

        ViewGroup.LayoutParams params = viewPager.getLayoutParams();

        // Number of rows below the current one, taken as six rows numbered 0 to 5. For example, at
        // row 2, monthsToScroll is 3 and heightFromScroll is 3 * itemHeight.
        float monthsToScroll = (5 - navigationManager.getCurrentRow());
        float heightFromScroll = monthsToScroll * itemHeight;

        // 1 = month mode, 2 = week mode
        switch(mode) {
            // Any other mode changes nothing, but state stays CHANGING_VIEWMODE until the next
            // page selection.
            case 1:
                setToMonthMode(animate, params);
                break;
            case 2:
                collapseToWeek(params, heightFromScroll);
                break;
            default:
                break;
        }
    }

    /**
     * Switches content first and then grows the pager, so the month pages are already in place
     * while the pager expands.
     */
    private void setToMonthMode(boolean animate, ViewGroup.LayoutParams params) {
        navigationManager.setViewMode(1);
        adapter.notifyDataSetChanged();
        // The index is converted after the mode switch, and the jump is made without smooth
        // scrolling.
        currentPosition = navigationManager.convertPosition(viewPager.getCurrentItem());
        viewPager.setCurrentItem(currentPosition, false);

        if (animate) {
            // set animations
            HeightAnimation selected = new HeightAnimation(params.height, Math.round(maxHeight), viewPager.getPaddingTop(), 0);
            selected.setDuration(500);
            viewPager.startAnimation(selected);
        }
    }

    /**
     * Runs the reverse order of setToMonthMode: it shrinks the month page first and switches to
     * week pages only after the animation ends. It always animates, since it takes no animate
     * flag.
     */
    private void collapseToWeek(ViewGroup.LayoutParams params, float heightFromScroll) {
        // set animations
        HeightAnimation selected = new HeightAnimation(params.height, Math.round(minHeight), viewPager.getPaddingTop(), -Math.round(maxHeight - heightFromScroll - itemHeight));
        // onAnimationEnd sets state to IDLE before this runs. The week switch is then posted 100
        // ms later on the thread's Handler, and it resets padding, content and page.
        selected.setEndListener(new OnEndListener() {
            @Override
            public void onEnd() {
                // set padding to 0, switch to week mode and reset the current page
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // change padding
                        viewPager.setPadding(padding, 0, padding, 0);

                        // refresh content
                        navigationManager.setViewMode(2);
                        adapter.notifyDataSetChanged();

                        // reset current page
                        currentPosition = navigationManager.convertPosition(viewPager.getCurrentItem());
                        // currentPosition is set first, so if onPageSelected fires with state IDLE
                        // it sees a zero difference.
                        viewPager.setCurrentItem(currentPosition, false);
                    }
                }, 100);
            }
        });
        selected.setDuration(500);
        viewPager.startAnimation(selected);
    }

    /**
     * Callback HeightAnimation runs after it has reset state to IDLE.
     */
    public interface OnEndListener {
        void onEnd();
    }

    // content connectors

    private final ContentManager.OnContentChangedListener contentListener = new ContentManager.OnContentChangedListener() {
        @Override
        public void onContentChanged() {
            // Rebuilds pages and height for the current mode without animation. In week mode,
            // collapseToWeek still animates.
            applyViewMode(navigationManager.getViewMode(), false);
        }
    };

    // drag transition

    private float downRawY = 0;
    /**
     * downRawY is where the drag began and lastRawY is the last position consumed. Raw coordinates
     * stay steady while the pager is resized under the finger.
     */
    private float lastRawY = 0;
    /**
     * Drives the drag handle: the pager height follows the finger, and lifting the finger settles
     * into month or week mode.
     */
    private final View.OnTouchListener dragListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();

            // On ACTION_DOWN the move is 0; afterwards it is the rounded distance since the last
            // consumed position, positive when dragging down.
            int vertMove = event.getAction() == MotionEvent.ACTION_DOWN ? 0 : Math.round(event.getRawY() - lastRawY);

            float monthsToScroll = (5 - navigationManager.getCurrentRow());
            float heightFromScroll = monthsToScroll * itemHeight;

            // A downward drag from week mode first switches to month pages without animation. It
            // then sets the collapsed top padding so the grid starts where the week row was and
            // expands under the finger.
            if (vertMove > 0 && navigationManager.getViewMode() != 1) {
                applyViewMode(1, false);
                viewPager.setPadding(padding, -Math.round(maxHeight - heightFromScroll - itemHeight), padding, 0);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Save first point
                    downRawY = event.getRawY();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    this.onDragEnd(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.moveDrag(params, vertMove, heightFromScroll);
                    break;
                default:
                    break;
            }

            // Returning true for ACTION_DOWN is what lets the icon receive the MOVE and UP events
            // of the same gesture.
            return true;
        }

        // The mode is chosen by the net move since ACTION_DOWN: a downward drag ends in month
        // mode, while an upward drag or a plain tap ends in week mode.
        private void onDragEnd(MotionEvent event) {
            animateViewModeChange = true;

            int vertPress = Math.round(event.getRawY() - downRawY);
            if (vertPress > 0) {
                applyViewMode(1, true);
            } else {
                applyViewMode(2, true);
            }
        }

        // Applies a move only if the new height stays between minHeight and maxHeight. Top padding
        // follows the move while it stays between the collapsed offset and 0.
        private void moveDrag(ViewGroup.LayoutParams params, int vertMove, float heightFromScroll) {
            // Value must not be over or under
            if (params.height + vertMove >= minHeight && params.height + vertMove <= maxHeight) {
                // The LayoutParams object is changed in place, which is why requestLayout follows.
                params.height += vertMove;

                if (vertMove < 0) {
                    if (viewPager.getPaddingTop() >= -Math.round(maxHeight - heightFromScroll - itemHeight)) {
                        viewPager.setPadding(padding, viewPager.getPaddingTop() + vertMove, padding, 0);
                    }
                } else {
                    if (viewPager.getPaddingTop() < 0) {
                        viewPager.setPadding(padding, viewPager.getPaddingTop() + vertMove, padding, 0);
                    }
                }
                viewPager.requestLayout();
            }
            // The move is consumed even when it was rejected. At maxHeight, a further +30 is
            // dropped, and a following -10 shrinks the pager at once.
            lastRawY += vertMove;
        }
    };

    // view state

    enum ViewState {
        /**
         * Any state other than IDLE is cleared back to IDLE by the next onPageSelected or by the
         * end of a HeightAnimation.
         */
        IDLE,
        CHANGING_VIEWMODE,
        NAVIGATING_DIRECTLY
    }

    // height animation

    class HeightAnimation extends Animation implements Animation.AnimationListener {

        /**
         * Start and end values for the pager height and top padding, interpolated together over
         * the animation.
         */
        private int startHeight;
        private int endHeight;
        private int startPaddingTop;
        private int endPaddingTop;

        private OnEndListener endListener;

        /**
         * Registers itself as its own listener, so the end of the animation always resets state.
         */
        HeightAnimation(int startHeight, int endHeight, int startPaddingTop, int endPaddingTop) {
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            this.startPaddingTop = startPaddingTop;
            this.endPaddingTop = endPaddingTop;
            setAnimationListener(this);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear in interpolatedTime, with int casts that truncate: from 100 to 600 at 0.5
            // gives 350, and padding from 0 to -200 gives -100.
            int newHeight = startHeight + (int) ((endHeight - startHeight) * interpolatedTime);
            int paddingTop = (int) ((endPaddingTop - startPaddingTop) * interpolatedTime);
            viewPager.getLayoutParams().height = newHeight;
            viewPager.setPadding(padding, startPaddingTop + paddingTop, padding, 0);
        }

        @Override
        public boolean willChangeBounds() {
            // Returning false tells the framework that this animation does not change the view's
            // bounds.
            return false;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // State is reset before the end listener runs, so a page change the listener makes is
            // treated as IDLE.
            state = ViewState.IDLE;
            if (endListener != null) {
                endListener.onEnd();
            }
        }

        public void setEndListener(OnEndListener listener) {
            this.endListener = listener;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
