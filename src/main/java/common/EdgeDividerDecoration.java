package common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider along the top edge of the first row of spanCount cells (DayCollectionView), so the
 * grid is closed above as the other dividers close it between rows.
 */
public class EdgeDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int spanCount;

    public EdgeDividerDecoration(Drawable divider, int spanCount) {
        this.divider = divider;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider != null && position != RecyclerView.NO_POSITION && position < spanCount) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= spanCount) {
                continue;
            }
            int bottom = child.getTop();
            divider.setBounds(child.getLeft(), bottom - divider.getIntrinsicHeight(), child.getRight(), bottom);
            divider.draw(canvas);
        }
    }
}
