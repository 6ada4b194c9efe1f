/*
 * Gives a RecyclerView even gaps by splitting one dimension in half between the list's padding and
 * all four offsets of each item.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(RecyclerView view, int spacingId) {
        // With a 16px dimension the spacing is 8, so neighbours are 8 + 8 = 16px apart and edge
        // items sit 16px from the edge; odd values round down, so 15 gives 7.
        this.spacing = view.getResources().getDimensionPixelOffset(spacingId) / 2;
        view.setClipToPadding(false);
        view.setClipChildren(false);
        view.setPadding(view.getPaddingLeft() + this.spacing, view.getPaddingTop() + this.spacing, view.getPaddingRight() + this.spacing, view.getPaddingBottom() + this.spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = this.spacing;
        outRect.top = this.spacing;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
