/*
 * A LinearLayoutManager whose smooth-scroll speed is scaled by a factor fixed at construction.
 * smoothScrollToPosition builds a LinearSmoothScroller that takes its direction from this manager
 * and multiplies its time per pixel by speedFactor.
 */
package br.com.daldadex.pf.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class VariableScrollSpeedLinearLayoutManager extends LinearLayoutManager {

    private final float speedFactor;

    public VariableScrollSpeedLinearLayoutManager(Context context, float speedFactor) {
        // The one-argument LinearLayoutManager constructor gives a vertical, non-reversed layout.
        super(context);
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return VariableScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // calculateSpeedPerPixel returns milliseconds per pixel. A factor of 2 therefore
                // doubles the scroll time and halves the speed, while 0.5 makes the scroll twice
                // as fast.
                return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }
}
