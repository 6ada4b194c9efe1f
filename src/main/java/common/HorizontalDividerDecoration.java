package common;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one horizontal divider across the whole list under each row of spanCount cells (DayCollectionView):
 * the divider spans from the list's left padding to its right padding, below the row's first cell.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int spanCount;

    public HorizontalDividerDecoration(Drawable divider, int spanCount) {
        this.divider = divider;
        this.spanCount = spanCount;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position % spanCount != 0) {
                continue;
            }
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
