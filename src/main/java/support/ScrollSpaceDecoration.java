/*
 * Adds top spacing to header items in a RecyclerView once at least minChildCount children are
 * attached, so the header is pushed down by the list's unfilled height plus extraHeight.
 * getItemOffsets first checks for a HeaderView or FooterView. A zero-height one seen during a
 * structural change is moved far down, and a posted refresh re-lays out the list with its children
 * hidden. A measured header gets its offset from the heights of the children currently attached.
 */
package support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpaceDecoration extends RecyclerView.ItemDecoration {

    private int laidOutCount = 0;
    private int extraHeight;
    private int minChildCount;

    public ScrollSpaceDecoration(int extraHeight, int minChildCount) {
        this.extraHeight   = extraHeight;
        this.minChildCount = minChildCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cap keeps the count at most the adapter's item count; getAdapter must be non-null
        // here or this line throws.
        if (laidOutCount < parent.getAdapter().getItemCount()) {
            laidOutCount++;
        }
        if (shouldAdjust(parent, view)) {
            // A height of 0 means the view has not been measured yet, so no real offset can be
            // computed; the forced measure pass happens only during a structural change.
            if ((view.getHeight() == 0) && state.didStructureChange()) {
                expandForMeasure(outRect, view, parent);
            } else if (view instanceof HeaderView) {
                outRect.set(0, computeTopOffset(parent), 0, 0);
            }
        }
    }

    private void expandForMeasure(Rect outRect, View view, RecyclerView recyclerView) {
        // Push the item far down for now, then refresh the adapter with the children hidden
        outRect.set(0, 5000, 0, 0);
        // Posting defers the work until the current layout pass ends, because RecyclerView rejects
        // adapter notifications while it is computing a layout.
        view.post(new Runnable() {
            @Override
            public void run() {
                setChildrenVisibility(recyclerView, View.INVISIBLE);
                recyclerView.getAdapter().notifyDataSetChanged();
                setChildrenVisibility(recyclerView, View.VISIBLE);
            }
        });
    }

    private int computeTopOffset(RecyclerView view) {
        // Example: list height 1000, children summing to 700 and extraHeight 100 give a 400 px
        // offset; children summing to 1200 give -100, which is clamped to 0.
        int result = view.getHeight() - sumChildHeights(view) + extraHeight;
        return (result < 0) ? 0 : result;
    }

    private static int sumChildHeights(RecyclerView view) {
        int result = 0;
        // Only attached children are summed, not every adapter item, so the result depends on what
        // is currently laid out.
        for (int i = 0; i < view.getChildCount(); i++) {
            result += view.getChildAt(i).getHeight();
        }
        return result;
    }

    private boolean shouldAdjust(RecyclerView view, View child) {
        // A FooterView passes this check but only receives the zero-height treatment; a measured
        // footer gets no offset.
        return ((child instanceof HeaderView) || (child instanceof FooterView)) &&
                // Only once enough children are laid out
                (view.getChildCount() >= minChildCount);
    }

    private void setChildrenVisibility(RecyclerView view, int visibility) {
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setVisibility(visibility);
        }
    }
}
