/*
 * Arranges its children so that the last one is a surface that can be dragged sideways and the one
 * before it is an under view pinned to the side being uncovered. The surface moves between its
 * resting left edge and an open offset. Every touch event passes through dispatchTouchEvent into
 * handleTouch, which feeds it to a ViewDragHelper. Its DragCallback clamps the surface's movement,
 * records whether the drag passed the swipe offset, and on release settles the surface open or
 * closed. Child references stay null until updateChildViews runs after the change notifier
 * registered in init fires. The per-gesture flags pastThreshold, pastEdge and wasOpenOnDown are
 * shared by the callback and the touch code and cleared on every up or cancel.
 */
package br.com.daldadex.pf.ui.custom.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import support.ViewChangeNotifier;
import support.R;
import androidx.customview.widget.ViewDragHelper;
import o.ViewFinder;
import o.ViewChangeListener;

/** Layout whose top child can be swiped aside to reveal the view beneath it. */
@SuppressWarnings("unused")
public class SwipeLayout extends FrameLayout implements ViewFinder, ViewChangeListener {
    /** Swipe gesture listener. */
    public interface SwipeListener {
        /**
         * Called by dispatchSwipe, for each listener, when isOpen is true at the time of a settle,
         * open or close that asks for notification.
         */
        void onOpened(SwipeLayout swipeLayout);

        void onClosed(SwipeLayout swipeLayout);
    }

    /** Touch listener used to forward events from the view. */
    public interface TouchListener {
        /**
         * Receives every event reaching dispatchTouchEvent before the layout handles it, even
         * while swiping is disabled or no surface exists.
         */
        void onSwipeTouch(SwipeLayout swipeLayout, MotionEvent event);
    }

    /**
     * Restricts dragging to the surface view, keeps it on its row, and on release chooses open or
     * closed from pastThreshold.
     */
    class DragCallback extends ViewDragHelper.Callback {
        /**
         * Previous drag state, so a transition can be detected; starts at 0, the helper's idle
         * state.
         */
        private int lastState = 0;

        private DragCallback() {}

        @Override
        public boolean tryCaptureView(View view, int i) {
            // Only the surface can be captured; before updateChildViews assigns surfaceView, no
            // view is captured.
            return view.equals(surfaceView);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // In ViewDragHelper, state 2 is settling and 0 is idle.
            final boolean wasSettling = lastState == 2;
            final boolean justSettled = state == 0;
            if (wasSettling && justSettled) {
                settledOpen = false;
            }

            final boolean nowSettling = state == 2;
            // Reassigned on every state change, so settledOpen is true only while settling after a
            // drag past the threshold; during that time isOpened reports false.
            settledOpen = pastThreshold && nowSettling;

            lastState = state;
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Toggle the state when past the threshold, otherwise settle back.
            if (pastThreshold) {
                // settleFromOpen flips the current state, while settleFromClosed settles back into
                // the state the surface already had.
                settleFromOpen();
            } else {
                settleFromClosed();
            }

            // Redraw while settling.
            invalidate();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Returning the current top keeps the surface from moving vertically.
            return child.getTop();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int openPosition = getOpenPosition();
            final boolean isOpened = isOpened();

            // Closed, the threshold is distance travelled from 0; open, it is distance left to the
            // open position. Example: openPosition -200, swipeOffset 50: closed at left -60 gives
            // 60 > 50, past; open at left -140 gives 140 < 150, past.
            if (!isOpened) {
                pastThreshold = Math.abs(left) > swipeOffset;
                pastEdge = Math.abs(left) > dragHelper.getEdgeSize();
            } else {
                pastThreshold = Math.abs(left) < Math.abs(openPosition) - swipeOffset;
                pastEdge = Math.abs(left) < Math.abs(openPosition) - dragHelper.getEdgeSize();
            }

            // Direction 0 drags toward a negative open position, any other value toward a positive
            // one.
            return ((swipeDirection == 0)
                    ? clampRight(left, openPosition)
                    : clampLeft(left, openPosition));
        }

        private int clampRight(int target, int openPosition) {
            // Keeps the target within [openPosition, restLeft]: with -200 and 0, -250 gives -200,
            // 30 gives 0 and -90 stays -90.
            if (target <= openPosition) {
                return openPosition;
            }

            return target > restLeft ? restLeft : target;
        }

        private int clampLeft(int target, int openPosition) {
            // Mirror of clampRight, keeping the target within [restLeft, openPosition] for a
            // positive open position.
            if (target >= openPosition) {
                return openPosition;
            }

            return target < restLeft ? restLeft : target;
        }

        /**
         * Animates to the opposite state and notifies listeners, because the state changes.
         */
        private void settleFromOpen() {
            if (isOpened()) {
                onSettledClosed(true, true);
            } else {
                onSettledOpen(true, true);
            }
        }

        /**
         * Animates back to the current state without notifying listeners, because nothing changed.
         */
        private void settleFromClosed() {
            if (isOpened()) {
                onSettledOpen(true, false);
            } else {
                onSettledClosed(true, false);
            }
        }
    }

    /**
     * Notifier that this layout registers itself with in init and notifies once in
     * onFinishInflate.
     */
    private final ViewChangeNotifier layoutHelper = new ViewChangeNotifier();

    /** The swipe offset. */
    private int swipeOffset;

    /**
     * Makes onFinishInflate notify only on its first call.
     */
    private boolean attached = false;
    private ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    /**
     * True only while settling after a release past the threshold; it masks isOpen in isOpened.
     */
    private boolean settledOpen = false;
    /**
     * Target state set by the last settle, open or close, before any animation has finished.
     */
    private boolean isOpen = false;
    /**
     * Recomputed on every horizontal clamp and cleared on up or cancel.
     */
    private boolean pastThreshold = false;
    /**
     * Whether isOpened was true at ACTION_DOWN; it makes handleUpOrCancel close the surface.
     */
    private boolean wasOpenOnDown = false;
    /**
     * Like pastThreshold, but measured against the helper's edge size instead of swipeOffset.
     */
    private boolean pastEdge = false;
    /**
     * Down position, compared with later moves to tell a horizontal drag from a vertical one.
     */
    private float downX;
    private float downY;

    /** 0 reveals the view on the right side, any other value on the left side. */
    private int swipeDirection = 0;
    /**
     * Surface left edge when closed, read in attachSurfaceListener; it bounds clamping and is the
     * close target.
     */
    private int restLeft;

    private View surfaceView;
    private View underView;
    private ArrayList<SwipeListener> swipeListeners;
    private TouchListener touchListener;

    public SwipeLayout(Context context) {
        super(context);
        // init creates the drag helper, so it exists before any touch or computeScroll.
        init(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        if (!attached) {
            attached = true;
            // Registration with this notifier happened in init, so notifying here lets the child
            // views be found once inflation has finished.
            layoutHelper.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(ViewFinder parent) {
        // Reloads the surface and under-view references from the current children.
        updateChildViews();
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle animation one step; invalidating while it reports more
        // motion makes the next frame call computeScroll again.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onSwipeTouch(this, ev);
        }

        return handleTouch(ev);
    }

    /**
     * Closes the swipe view.
     *
     * @param animate Should the view be animated.
     */
    public void close(boolean animate) {
        // An animated close slides only if the surface has moved; either way, state and listeners
        // update immediately, before the animation ends.
        if (animate && surfaceView != null && isSurfaceMoved()) {
            if (dragHelper.smoothSlideViewTo(surfaceView, restLeft, surfaceView.getTop())
                    && dragHelper.continueSettling(true)) {
                invalidate();
            }
        } else if (!animate) {
            surfaceView.setLeft(restLeft);
        }

        // Passing false for settling skips settleCapturedViewAt, since no captured view is
        // involved outside a drag.
        onSettledClosed(false, true);
    }

    /**
     * Opens the swipe view.
     *
     * @param animate Should the view be animated.
     */
    public void open(boolean animate) {
        final int openPosition = getOpenPosition();

        // Mirrors close: it slides only when the surface is not already at the open position.
        if (animate && surfaceView != null && surfaceView.getLeft() != openPosition
                && settleTo(openPosition)) {
            invalidate();
        }
        if (!animate) {
            surfaceView.setLeft(openPosition);
        }

        onSettledOpen(false, true);
    }

    /**
     * @param offset The swipe offset.
     */
    public void setSwipeOffset(int offset) {
        // Pixels compared against the surface's absolute left in clampViewPositionHorizontal; it
        // applies from the next drag move.
        this.swipeOffset = offset;
    }

    /** @return Whether or not the view is opened. */
    public boolean isOpened() {
        // During a settle after a release past the threshold this returns false even if isOpen is
        // true.
        return !settledOpen && isOpen;
    }

    /**
     * @param touchListener The touch listener to forward touch events to.
     */
    public void setOnSwipeLayoutTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE METHODS /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void init(Context context, AttributeSet attrs) {
        // Create the helper.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());

        // Read the attributes.
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.SwipeLayout, 0, 0);

            // Attribute defaults: swiping enabled, direction 0, and an offset equal to the
            // helper's edge size.
            swipeEnabled = a.getBoolean(1, true);
            swipeDirection = a.getInt(2, 0);
            // Built without attributes, swipeOffset stays 0, so any movement counts as past the
            // threshold until setSwipeOffset is called.
            swipeOffset = a.getDimensionPixelSize(3, dragHelper.getEdgeSize());
            a.recycle();
        }

        // build the find by id mechanism
        final ViewChangeNotifier layoutHelperOld = ViewChangeNotifier.replaceNotifier(layoutHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(layoutHelperOld);
    }

    private void updateChildViews() {
        // Find and store views.
        if (getChildCount() > 0) {
            if (getChildCount() > 1) {
                // With one child there is no under view, and getOpenPosition falls back to the
                // layout's width.
                underView = getChildAt(getChildCount() - 2);
                setGravity(underView);
            }

            surfaceView = getChildAt(getChildCount() - 1);
            attachSurfaceListener(surfaceView);

            // Reapplies an open state, without animation, to the newly found surface.
            if (swipeEnabled && isOpen) {
                open(false);
            }
        }
    }

    private void attachSurfaceListener(View view) {
        view.addOnLayoutChangeListener(
                new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(
                            View v,
                            int left,
                            int top,
                            int right,
                            int bottom,
                            int oldLeft,
                            int oldTop,
                            int oldRight,
                            int oldBottom) {
                        // Keep the surface at its open position after a relayout.
                        if (isOpened()) {
                            open(false);
                        }

                    }
                });

        // Read when the listener is attached; before the first layout, getLeft returns 0.
        restLeft = view.getLeft();
    }

    private void setGravity(View view) {
        // Copies the existing params so only gravity changes: right for direction 0, matching a
        // surface that moves left.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(view.getLayoutParams());
        if (swipeDirection == 0) {
            params.gravity = Gravity.RIGHT;
        } else {
            params.gravity = Gravity.LEFT;
        }
        view.setLayoutParams(params);
    }

    private int getOpenPosition() {
        int modifier = underView != null ? underView.getWidth() : getWidth();
        // Example: an under view 120 wide gives -120 for direction 0; with no under view and a
        // layout 400 wide, it gives -400, or 400 otherwise.
        return swipeDirection == 0 ? -modifier : modifier;
    }

    private boolean handleTouch(MotionEvent ev) {
        boolean handled;
        int action = ev.getActionMasked();

        if (surfaceView != null && swipeEnabled) {
            if (action == MotionEvent.ACTION_DOWN) {
                wasOpenOnDown = isOpened();
                downX = ev.getX();
                downY = ev.getY();
            }

            forwardToDragHelper(ev);
            // shouldHandle runs first, so a rejected event never reaches the children.
            handled = shouldHandle(ev) && super.dispatchTouchEvent(ev);

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Cleared after handleUpOrCancel, which still needs the values from this gesture.
                pastThreshold = false;
                pastEdge = false;
                wasOpenOnDown = false;
            }
        } else {
            handled = super.dispatchTouchEvent(ev);
        }

        return handled;
    }

    private void forwardToDragHelper(MotionEvent ev) {
        int action = ev.getActionMasked();

        // Once horizontal travel beats vertical travel by more than the edge size, ancestors are
        // told to stop intercepting. Example: dx 40, dy 5, edge 20 gives 40 > 25.
        if (action == MotionEvent.ACTION_MOVE
                && Math.abs(downX - ev.getX()) > Math.abs(downY - ev.getY()) + dragHelper.getEdgeSize()) {
            requestDisallowInterceptTouchEvent(true);
        }

        if (action == MotionEvent.ACTION_DOWN) {
            // Gives the helper the initial pointer before processTouchEvent drives capture and
            // dragging.
            dragHelper.shouldInterceptTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
    }

    private boolean shouldHandle(MotionEvent event) {
        int action = event.getActionMasked();

        // Always disallow multitouch.
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN) {
            // Children never receive secondary pointer down or up events.
            return false;
        }

        // Allow swipes to work on the underView when it's open.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            return handleUpOrCancel(event);
        }

        return true;
    }

    private boolean handleUpOrCancel(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Any gesture that dragged, started open or ended in a threshold settle withholds the up
        // from the children, so no click fires.
        boolean cancel = pastThreshold || pastEdge || settledOpen || wasOpenOnDown;
        boolean touchedOnUnderView = isTouchOnUnderView(x, y);

        // Close if the view was open when the touch started.
        if (wasOpenOnDown) {
            close(true);
        }

        // Example: open, with a tap on the exposed under view: the surface closes and the up still
        // reaches the children, so the under view gets its click.
        return touchedOnUnderView || !cancel;
    }

    private boolean isTouchOnUnderView(int x, int y) {
        if (underView == null) {
            return false;
        }

        // Hit rects are in this layout's coordinates, the same as the event's.
        Rect underViewHitRect = new Rect();
        underView.getHitRect(underViewHitRect);

        Rect surfaceViewHitRect = new Rect();
        surfaceView.getHitRect(surfaceViewHitRect);

        // For a surface wider than the layout, its rect is trimmed by the under view's extent so
        // the overlapping part is not treated as surface.
        if (surfaceView.getWidth() > getWidth()) {
            if (swipeDirection == 0) {
                surfaceViewHitRect.set(
                        surfaceViewHitRect.left,
                        surfaceViewHitRect.top,
                        surfaceViewHitRect.right - underViewHitRect.left,
                        surfaceViewHitRect.bottom);
            } else {
                surfaceViewHitRect.set(
                        surfaceViewHitRect.left + underViewHitRect.width(),
                        surfaceViewHitRect.top, surfaceViewHitRect.right,
                        surfaceViewHitRect.bottom);
            }
        }

        // True only where the under view is exposed: inside its rect and outside the surface's
        // rect.
        return underViewHitRect.contains(x, y) && !surfaceViewHitRect.contains(x, y);
    }

    private void onSettledClosed(boolean settling, boolean invokeListener) {
        if (settling) {
            // settling is true only from DragCallback, where the helper holds a captured view to
            // settle.
            dragHelper.settleCapturedViewAt(restLeft, surfaceView.getTop());
        }
        isOpen = false;

        if (invokeListener) {
            dispatchSwipe();
        }
    }

    private void onSettledOpen(boolean settling, boolean invokeListener) {
        if (settling) {
            dragHelper.settleCapturedViewAt(getOpenPosition(), surfaceView.getTop());
        }
        isOpen = true;

        if (invokeListener) {
            dispatchSwipe();
        }
    }

    private boolean isSurfaceMoved() {
        return surfaceView.getLeft() != restLeft;
    }

    private boolean settleTo(int target) {
        // True only if the slide starts and still has motion after one step; the caller then
        // invalidates so computeScroll carries it on.
        return dragHelper.smoothSlideViewTo(surfaceView, target, surfaceView.getTop())
                && dragHelper.continueSettling(true);
    }

    @SuppressWarnings("unchecked")
    private void dispatchSwipe() {
        if (swipeListeners != null) {
            // Iterating a clone means changes to the list during callbacks don't affect this
            // round.
            ArrayList<SwipeListener> array = (ArrayList<SwipeListener>) swipeListeners.clone();
            for (int i = 0, size = array.size(); i < size; i++) {
                // isOpen is read at dispatch time, so every listener gets the same callback.
                if (isOpen) {
                    array.get(i).onOpened(this);
                } else {
                    array.get(i).onClosed(this);
                }
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return null;
    }

}
