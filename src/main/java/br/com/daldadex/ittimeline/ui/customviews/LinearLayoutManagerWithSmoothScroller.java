/*
 * Vertical, non-reversed LinearLayoutManager whose smooth scrolls run through an inner
 * LinearSmoothScroller with a density-based speed and an adjustable vertical snap. Each
 * smoothScrollToPosition call creates a fresh scroller that reads snapPreference from the outer
 * instance when it asks for its snap.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    /**
     * Starts at 0, which LinearSmoothScroller treats as SNAP_TO_ANY; -1 snaps the target to the
     * top and 1 to the bottom.
     */
    private int snapPreference = 0;
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void setSnapTo(int value) {
        snapPreference = value;
    }

    /**
     * Non-static so it can read the enclosing manager's snapPreference.
     */
    class TopSnappedSmoothScroller extends LinearSmoothScroller
    {

        TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        // Scroll speed derived from the screen density
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 400 dpi this gives 0.25 ms per pixel, so 1000 px takes about 250 ms.
            return 100f / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        // Snap preference set through setSnapTo
        @Override
        public int getVerticalSnapPreference() {
            return snapPreference;
        }
    }
}
