/*
 * A vertical LinearLayoutManager that measures the RecyclerView from the size of its items so it
 * can wrap its content. onMeasure asks measureItem about each adapter position, and measureItem
 * fills the shared itemSize array. The sizes are summed along the orientation, while the
 * cross-axis size comes from the first item. resolveWidth and resolveHeight keep an EXACTLY spec
 * size and otherwise use the computed size.
 */
package br.com.daldadex.pf.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerViewLayoutManager extends LinearLayoutManager {

    /**
     * A reused out-parameter: index 0 holds the width and index 1 the height of the last item
     * measured, and measureItem overwrites them.
     */
    private int[] itemSize = new int[2];

    public CustomRecyclerViewLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); ++i) {

            // When measureItem measures no view, itemSize still holds the previous item's values,
            // and those are added again here.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);

            // Vertical example: three items 40, 50 and 60 high give a height of 150, and the width
            // is the first item's width.
            if (getOrientation() == HORIZONTAL) {
                width = width + itemSize[0];
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                height = height + itemSize[1];
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }

        width = resolveWidth(widthMode, widthSize, width);
        height = resolveHeight(heightMode, heightSize, height);

        setMeasuredDimension(width, height);
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {

        View view;
        int scrapSize = recycler.getScrapList().size();
        // A view is fetched only when the position is below the scrap list size. Otherwise nothing
        // is measured and measuredDimension is left unchanged.
        if (scrapSize > 0 && position < scrapSize) {
            view = recycler.getViewForPosition(position);
        } else {
            view = null;
        }

        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            // getChildMeasureSpec combines the given spec, the manager's padding and the child's
            // layout width or height into the child's spec.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    p.width);

            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);

            view.measure(childWidthSpec, childHeightSpec);

            Rect decorations = new Rect();
            calculateItemDecorationsForChild(view, decorations);
            // Width adds only the horizontal margins. Height adds the vertical margins plus the
            // top and bottom item decoration insets.
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin +
                    decorations.bottom + decorations.top;

            // Handing the view back to the recycler lets layout reuse it after this measure pass.
            recycler.recycleView(view);
        }
    }

    private static int resolveWidth(int widthMode, int specSize, int calculatedSize) {
        // AT_MOST and UNSPECIFIED both return the calculated size, so an AT_MOST bound is not
        // applied here.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            return calculatedSize;
        }
    }

    private static int resolveHeight(int heightMode, int specSize, int calculatedSize) {
        if (heightMode == View.MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            return calculatedSize;
        }
    }
}
