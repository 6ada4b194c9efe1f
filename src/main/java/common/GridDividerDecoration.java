package common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the inner lines of a grid of spanCount columns (DayCollectionView's days): the vertical divider
 * after each cell that isn't the last of its row, and the horizontal divider under each cell that
 * isn't in the last row.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int spanCount;

    public GridDividerDecoration(Drawable horizontalDivider, Drawable verticalDivider, int spanCount) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean lastColumn = position % spanCount == spanCount - 1;
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.set(0, 0,
                lastColumn || verticalDivider == null ? 0 : verticalDivider.getIntrinsicWidth(),
                lastRow || horizontalDivider == null ? 0 : horizontalDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean lastColumn = position % spanCount == spanCount - 1;
            boolean lastRow = position / spanCount == (count - 1) / spanCount;
            if (!lastColumn && verticalDivider != null) {
                int left = child.getRight();
                verticalDivider.setBounds(left, child.getTop(), left + verticalDivider.getIntrinsicWidth(), child.getBottom());
                verticalDivider.draw(canvas);
            }
            if (!lastRow && horizontalDivider != null) {
                int top = child.getBottom();
                horizontalDivider.setBounds(child.getLeft(), top, child.getRight(), top + horizontalDivider.getIntrinsicHeight());
                horizontalDivider.draw(canvas);
            }
        }
    }
}
