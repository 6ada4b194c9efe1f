/*
 * Makes a FrameLayout whose last child slides horizontally under the finger to uncover the child
 * beneath it, snapping open or closed on release. Every touch passes from dispatchTouchEvent into
 * handleTouchEvent, which records the down point, feeds a ViewDragHelper and decides whether
 * children see the event. DragCallback clamps the drag and sets the shouldOpen, pastThreshold and
 * hasDragged flags; onTouchFinished reads them at up or cancel, and handleTouchEvent then clears
 * them. Settling advances in computeScroll, which saves the front view's left edge so onLayout
 * keeps the offset, and listeners hear each open and close.
 */
package br.com.daldadex.ui.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    /**
     * Each callback runs from notifyListeners; for open() and close() that happens when the slide
     * starts, not when it ends.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /**
     * Receives every event reaching dispatchTouchEvent, before swipe handling and even while
     * swiping is disabled.
     */
    public interface TouchListener {
        void onTouch(SwipeLayout layout, MotionEvent event);
    }

    /**
     * Second-to-last child, uncovered by the slide; stays null when the layout has a single child.
     */
    private View backView;
    private View frontView;
    /**
     * Front view's left edge read in onFinishInflate; it is the closed position and one end of the
     * drag range.
     */
    private int initialLeft;
    private boolean initialized = false;
    private boolean swipeEnabled = true;
    /**
     * 0 slides the front view left with the back view at END; any other value slides it right with
     * the back view at START.
     */
    private int swipeDirection = 0;
    /**
     * Pixels the front view must travel before a release flips the state; from XML it defaults to
     * the touch slop, and it stays 0 when the layout is built in code.
     */
    private int swipeOffset;
    private boolean defaultAccessibility = true;
    private TouchListener touchListener;
    private ArrayList<SwipeListener> listeners;

    /**
     * True while the front view settles after a release that flips the state, so isOpen reports
     * false until settling ends.
     */
    private boolean settlingOpen = false;
    /**
     * Target state, set as soon as an open or close begins.
     */
    private boolean opened = false;
    private boolean shouldOpen = false;
    private boolean wasOpenOnDown = false;
    private boolean pastThreshold = false;
    private boolean hasDragged = false;

    private float downX;
    private float downY;
    /**
     * Last known left edge of the front view, reapplied by onLayout.
     */
    private int currentLeft;
    private ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Children exist only once inflation ends, so the front and back views are picked here; the
     * flag stops a second call from picking them again.
     */
    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            setupViews();
        }
        if (defaultAccessibility) {
            setupAccessibility();
        }
        super.onFinishInflate();
    }

    /**
     * continueSettling moves the front view one animation step and returns true while steps
     * remain, so invalidate requests another frame and this runs again.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
        currentLeft = frontView.getLeft();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return handleTouchEvent(event);
    }

    /**
     * Starts the slide to initialLeft, then marks the layout closed and notifies at once, before
     * the animation finishes.
     */
    public void close() {
        if (smoothSlideTo(initialLeft)) {
            invalidate();
        }
        closeInternal(false, true);
    }

    public void open() {
        if (smoothSlideTo(getOpenOffset())) {
            invalidate();
        }
        openInternal(false, true);
    }

    /**
     * Without a back view only the flag is kept; otherwise the back view leaves the accessibility
     * tree while swiping is off.
     */
    public void setEnableSwipe(boolean enabled) {
        swipeEnabled = enabled;
        if (backView == null) return;
        if (!enabled) {
            if (Build.VERSION.SDK_INT >= 16) {
                backView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                backView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }
        }
    }

    /**
     * The back view's gravity is applied only in setupViews, so a later change alters the drag
     * range and open offset but not where the back view sits.
     */
    public void setSwipeDirection(int swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    public void setSwipeOffset(int swipeOffset) {
        this.swipeOffset = swipeOffset;
    }

    public boolean isOpen() {
        return !settlingOpen && opened;
    }

    /**
     * The list is made on first use, and a listener already present is not added twice.
     */
    public void addListener(SwipeListener swipeListener) {
        if (listeners == null) listeners = new ArrayList<SwipeListener>();
        if (listeners.contains(swipeListener) == false) listeners.add(swipeListener);
    }

    public void setOnSwipeLayoutTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        // A clickable view's onTouchEvent claims the gesture, so super.dispatchTouchEvent reports
        // it handled even when no child does.
        setClickable(true);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.SwipeLayout, 0, 0);
            defaultAccessibility = a.getBoolean(
                    R.styleable.SwipeLayout_default_accessibility, true);
            swipeEnabled = a.getBoolean(R.styleable.SwipeLayout_swipe_enable,
                    true);
            swipeDirection = a.getInt(R.styleable.SwipeLayout_swipe_direction,
                    0);
            swipeOffset = a.getDimensionPixelSize(
                    R.styleable.SwipeLayout_swipe_offset,
                    dragHelper.getTouchSlop());
            a.recycle();
        }
    }

    private void setupViews() {
        // FrameLayout draws later children on top, so the last child is the front view and the one
        // before it the back view.
        if (getChildCount() > 0) {
            if (getChildCount() > 1) {
                backView = getChildAt(getChildCount() - 2);
                applyGravity(backView);
            }
            frontView = getChildAt(getChildCount() - 1);

            initialLeft = frontView.getLeft();

            // If opened was already set, the front view is slid to the open position.
            if (swipeEnabled && opened) open();
        }
    }

    private void setupAccessibility() {
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host,
                                                           View child, final AccessibilityEvent event) {

                // Opening when a child gains accessibility focus makes the back view reachable;
                // clearing focus closes it again.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        && swipeEnabled) {
                    open();
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    close();
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    private void applyGravity(View v) {
        LayoutParams lp = new LayoutParams(v.getLayoutParams());
        // A left swipe uncovers the right edge, so the back view goes to END; a right swipe uses
        // START.
        if (this.swipeDirection == 0) lp.gravity = Gravity.END;
        else lp.gravity = Gravity.START;
        v.setLayoutParams(lp);
    }

    private int getOpenOffset() {
        // For a 200 px back view the open left edge is -200 sliding left and 200 sliding right;
        // without a back view the layout's own width is used.
        int end = (backView != null) ? backView.getWidth() : getWidth();
        return swipeDirection == 0 ? -end : end;
    }

    private boolean handleTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        // Without a front view, or with swiping off, events take the plain FrameLayout dispatch.
        if (frontView == null) return super.dispatchTouchEvent(event);
        if (!swipeEnabled) return super.dispatchTouchEvent(event);

        if (action == MotionEvent.ACTION_DOWN) {
            wasOpenOnDown = isOpen();
            downX = event.getX();
            downY = event.getY();
        }
        forwardTouchToDragHelper(event);

        // The && short-circuits, so children receive nothing when resolveTouchResult returns
        // false.
        boolean shouldDispatch = resolveTouchResult(event) && super.dispatchTouchEvent(event);

        // Flags are cleared only after onTouchFinished has read them, so each gesture starts
        // fresh.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            shouldOpen = pastThreshold = wasOpenOnDown = hasDragged = false;
        }
        return shouldDispatch;
    }

    private void forwardTouchToDragHelper(MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_MOVE) {
            final float thresholdDX = Math.abs(downX - event.getX());
            final float thresholdDY = Math.abs(downY - event.getY());
            // Parents are stopped from intercepting only for a mostly horizontal move; with dx 30,
            // dy 5 and dragHelper.getTouchSlop() of 8, 30 > 13 holds.
            if (thresholdDX > thresholdDY + dragHelper.getTouchSlop()) {
                requestDisallowInterceptTouchEvent(true);
            }
        }
        // Only down also goes through shouldInterceptTouchEvent; every event then reaches
        // processTouchEvent, which captures the front view via tryCaptureView and drives the drag.
        if (action == MotionEvent.ACTION_DOWN) {
            dragHelper.shouldInterceptTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
    }

    private boolean resolveTouchResult(MotionEvent event) {
        int action = event.getActionMasked();

        // Extra pointers going down or up are withheld from children; up and cancel are decided by
        // onTouchFinished, and other actions pass.
        if (action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_UP) {
            return onTouchFinished(event);
        }
        return true;
    }

    // Lets the event through only if the gesture was a plain tap or it ended on the uncovered back view.
    private boolean onTouchFinished(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();

        // Any of these means the gesture was a swipe, started on an open layout or ended in an
        // opening settle, rather than a plain tap.
        boolean shouldSyntheticDown = hasDragged
                || wasOpenOnDown
                || shouldOpen
                || pastThreshold
                || settlingOpen;

        boolean insideFrontView = isInBackArea(eventX, eventY)
                || !shouldSyntheticDown;

        // A tap without dragging on an open layout closes it.
        if (wasOpenOnDown && !hasDragged) {
            close();
        }

        return insideFrontView;
    }

    private boolean isInBackArea(int x, int y) {
        // Both hit rects use this layout's coordinates, like the event: a 200 px back view at the
        // right of a 600 px layout spans x 400 to 600, the front view slid to -200 spans -200 to
        // 400, so x 450 counts and x 350 does not.
        if (backView == null) return false;
        Rect backViewRect = new Rect();
        backView.getHitRect(backViewRect);

        Rect frontRect = new Rect();
        frontView.getHitRect(frontRect);

        return backViewRect.contains(x, y) && !frontRect.contains(x, y);
    }

    /**
     * ViewDragHelper accepts settleCapturedViewAt only during onViewReleased, so smooth is true
     * only from DragCallback; close() animates through smoothSlideTo instead.
     */
    private void closeInternal(boolean smooth, boolean notify) {
        if (smooth) {
            dragHelper.settleCapturedViewAt(initialLeft, frontView.getTop());
        }
        opened = false;
        if (notify) notifyListeners();
    }

    private void openInternal(boolean smooth, boolean notify) {
        if (smooth) {
            dragHelper.settleCapturedViewAt(getOpenOffset(), frontView.getTop());
        }
        opened = true;
        if (notify) notifyListeners();
    }

    /**
     * True when the slide started and still has steps left, telling the caller to invalidate so
     * computeScroll keeps it going.
     */
    private boolean smoothSlideTo(int left) {
        return dragHelper.smoothSlideViewTo(frontView, left, frontView.getTop())
                && dragHelper.continueSettling(true);
    }

    private void notifyListeners() {
        if (listeners != null) {
            // Iterating a copy lets a listener add listeners from inside its callback without
            // disturbing the loop.
            ArrayList<SwipeListener> list = new ArrayList<SwipeListener>(listeners);
            int i = 0;
            for (int n = list.size(); i < n; i++) {
                if (opened) {
                    list.get(i).onOpen(this);
                } else {
                    list.get(i).onClose(this);
                }
            }
        }
    }

    /**
     * FrameLayout's layout would return the front view to its resting place; laying it out again
     * at currentLeft plus its left margin keeps a drag or open position across layout passes.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MarginLayoutParams lp = (MarginLayoutParams) frontView.getLayoutParams();
        final int l = lp.leftMargin + currentLeft;
        frontView.layout(
                l,
                lp.topMargin,
                l + frontView.getMeasuredWidth(),
                lp.topMargin + frontView.getMeasuredHeight());
    }

    class DragCallback extends ViewDragHelper.Callback {
        /**
         * Sum of requested dx since capture, before clamping, starting at initialLeft.
         */
        private int trackedLeft;
        private int lastState = 0;
        /**
         * Latches true once shouldOpen was set at any point in the current drag.
         */
        private boolean wasShouldOpen;

        private DragCallback() {}

        /**
         * Each capture resets the per-drag state, and only the front view may be dragged.
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            trackedLeft = initialLeft;
            wasShouldOpen = false;
            return child.equals(frontView);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // drag state 2 is settling, 0 is idle
            final boolean isIdle = lastState == 2
                    && state == 0;

            if (isIdle) settlingOpen = false;
            // onViewReleased starts settling while shouldOpen still holds that release's value, so
            // settlingOpen is true only for a settle that flips the state and drops to false on
            // the next state change.
            settlingOpen = shouldOpen && state == 2;

            lastState = state;
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            currentLeft = frontView.getLeft();

            // A drag that crossed the threshold and then came back counts as dragged, so
            // onTouchFinished withholds the event from children.
            if (!hasDragged) {
                hasDragged = wasShouldOpen && !shouldOpen;
            }
            wasShouldOpen = false;

            // Crossing the threshold flips the state with notification; otherwise the view settles
            // back to its current state silently.
            if (shouldOpen) toggle();
            else snapBack();

            invalidate();
        }

        private void toggle() {
            if (isOpen()) closeInternal(true, true);
            else openInternal(true, true);
        }

        private void snapBack() {
            if (isOpen()) openInternal(true, false);
            else closeInternal(true, false);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int openOffset = getOpenOffset();
            trackedLeft += dx;
            return (swipeDirection == 0) ? clampLeftSwipe(left, openOffset) : clampRightSwipe(left, openOffset);
        }

        private int clampLeftSwipe(int left, int openOffset) {
            if (!isOpen()) {
                // While closed with swipeOffset 24, left -30 sets shouldOpen and left -20 does
                // not.
                shouldOpen = left < -swipeOffset;
                pastThreshold = left < -dragHelper.getTouchSlop();
                // Past the slop, hasDragged marks movement away from opening: with initialLeft 0
                // and slop 8, trackedLeft 10 sets it and -10 leaves it false.
                if (!hasDragged && Math.abs(trackedLeft) > dragHelper.getTouchSlop()) {
                    hasDragged = trackedLeft > initialLeft;
                }
            } else {
                // While open at -200 with swipeOffset 24, shouldOpen turns true once left rises
                // above -176, so release closes.
                shouldOpen = left > -(Math.abs(openOffset) - swipeOffset);
                pastThreshold = left > -(Math.abs(openOffset) - dragHelper.getTouchSlop());
                // While open, hasDragged is recomputed on each step and returns to false once the
                // accumulated move is back within the slop.
                if (Math.abs(trackedLeft) > dragHelper.getTouchSlop()) {
                    hasDragged = trackedLeft < initialLeft;
                } else {
                    hasDragged = false;
                }
            }
            if (!wasShouldOpen) wasShouldOpen = shouldOpen;

            // Keeps left between openOffset and initialLeft: with -200 and 0, -250 gives -200 and
            // 5 gives 0.
            if (left <= openOffset) return openOffset;
            else if (left > initialLeft) return initialLeft;
            else return left;
        }

        private int clampRightSwipe(int left, int openOffset) {
            if (!isOpen()) {
                // Mirrors clampLeftSwipe: while open at 200 with swipeOffset 24, left below 176
                // flips the state on release.
                shouldOpen = left > swipeOffset;
                pastThreshold = left > dragHelper.getTouchSlop();
                if (!hasDragged && Math.abs(trackedLeft) > dragHelper.getTouchSlop()) {
                    hasDragged = trackedLeft < initialLeft;
                }
            } else {
                shouldOpen = left < Math.abs(openOffset) - swipeOffset;
                pastThreshold = left < Math.abs(openOffset) - dragHelper.getTouchSlop();
                if (Math.abs(trackedLeft) > dragHelper.getTouchSlop()) {
                    hasDragged = trackedLeft > initialLeft;
                } else {
                    hasDragged = false;
                }
            }
            if (!wasShouldOpen) wasShouldOpen = shouldOpen;

            if (left >= openOffset) return openOffset;
            else if (left < initialLeft) return initialLeft;
            else return left;
        }
    }
}
