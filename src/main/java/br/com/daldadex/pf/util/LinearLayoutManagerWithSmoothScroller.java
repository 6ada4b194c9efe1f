/*
 * A vertical LinearLayoutManager whose smooth scroll uses PositionScroller, which brings the
 * target item to the top of the list. Only the scroll's snapping differs from the default; the
 * direction still comes from this manager.
 */
package br.com.daldadex.pf.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

        RecyclerView.SmoothScroller smoothScroller = new PositionScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    class PositionScroller extends LinearSmoothScroller {
        PositionScroller(final Context context) {
            super(context);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top edge is aligned with
            // the top of the RecyclerView from either scroll direction.
            return -1;
        }

        @Override
        public PointF computeScrollVectorForPosition(final int targetPosition) {
            // Delegates to the outer manager, so the scroller knows which direction leads to a
            // position that is not yet laid out.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
