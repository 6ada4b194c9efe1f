/*
 * Hides horizontal-versus-vertical geometry for a RecyclerView LayoutManager, so layout code can
 * ask about one axis without branching. Callers can query start, end, size, padding, child extents
 * and measure mode. The two factories return anonymous subclasses that map each query to either
 * width/left/right or height/top/bottom calls on the shared layout manager. A stored total-space
 * snapshot lets callers measure how much the usable space changed between passes. A shared Rect
 * serves as scratch for transformed bounds.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    /**
     * Total space recorded by storeTotalSpace. Integer.MIN_VALUE means nothing has been stored
     * yet.
     */
    private int mLastTotalSpace;
    protected final RecyclerView.LayoutManager mLayoutManager;

    /**
     * Decorated values include item decoration insets plus the child's margins on this helper's
     * axis. InOther variants measure the perpendicular axis instead.
     */
    public abstract int getDecoratedEnd(View v);
    public abstract int getDecoratedMeasurement(View v);
    public abstract int getDecoratedMeasurementInOther(View v);
    public abstract int getDecoratedStart(View v);
    public abstract int getEndAfterPadding();
    public abstract int getEndPadding();
    public abstract int getLayoutMode();
    public abstract int getOtherLayoutMode();
    public abstract int getEnd();
    public abstract int getStartAfterPadding();
    public abstract int getTotalSpace();
    public abstract int getTransformedEnd(View v);
    public abstract int getTransformedStart(View v);
    public abstract void offsetChildren(int dy);

    /**
     * Scratch rectangle reused by getTransformedStart and getTransformedEnd. Each call overwrites
     * it before reading the one edge it returns.
     */
    final Rect mTempRect;

    /**
     * Private, so instances come only from the factory methods below. Their anonymous subclasses
     * are nested here and can still call this constructor.
     */
    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.mLastTotalSpace = Integer.MIN_VALUE;
        this.mTempRect = new Rect();
        this.mLayoutManager = layoutManager;
    }

    /**
     * Snapshot the current usable space so a later getTotalSpaceChange has something to compare
     * against.
     */
    public void storeTotalSpace() {
        this.mLastTotalSpace = getTotalSpace();
    }

    /**
     * Returns 0 until a snapshot exists. Otherwise it returns current minus stored space; for
     * example, stored 1000 and now 1080 gives 80.
     */
    public int getTotalSpaceChange() {
        return Integer.MIN_VALUE == this.mLastTotalSpace ? 0 : getTotalSpace() - this.mLastTotalSpace;
    }

    /**
     * 0 selects horizontal and 1 vertical, matching RecyclerView's HORIZONTAL and VERTICAL values.
     * Any other value throws IllegalArgumentException.
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return createHorizontalHelper(layoutManager);
            case 1:
                return createVerticalHelper(layoutManager);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    /**
     * Horizontal mapping: the main axis is width, start is the left edge and end is the right
     * edge.
     */
    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // Last usable x position. For example, width 1080 with right padding 16 gives
                // 1064.
                return this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingRight();
            }

            @Override
            public int getEnd() {
                return this.mLayoutManager.getWidth();
            }

            @Override
            public void offsetChildren(int amount) {
                this.mLayoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getStartAfterPadding() {
                return this.mLayoutManager.getPaddingLeft();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                // Main-axis size of a child is its decorated measured width plus the left and
                // right margins, for example 200 + 8 + 8 = 216.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return (this.mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin) + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return (this.mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin) + params.bottomMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                // Start subtracts the left margin and end adds the right margin. When a child is
                // laid out at its measured size, end minus start therefore equals
                // getDecoratedMeasurement.
                return this.mLayoutManager.getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                return this.mLayoutManager.getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
            }

            @Override
            public int getTransformedEnd(View view) {
                // true includes decoration insets. The box reflects the child's transform matrix,
                // so it can differ from the decorated edges when the view is scaled or rotated.
                this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTempRect);
                return this.mTempRect.right;
            }

            @Override
            public int getTransformedStart(View view) {
                this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTempRect);
                return this.mTempRect.left;
            }

            @Override
            public int getTotalSpace() {
                // Usable width excludes both paddings. For example, 1080 - 16 - 16 = 1048.
                return (this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingLeft()) - this.mLayoutManager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return this.mLayoutManager.getPaddingRight();
            }

            @Override
            public int getLayoutMode() {
                // Measure mode of the width spec: View.MeasureSpec EXACTLY, AT_MOST or
                // UNSPECIFIED.
                return this.mLayoutManager.getWidthMode();
            }

            @Override
            public int getOtherLayoutMode() {
                // The perpendicular axis for a horizontal helper is height.
                return this.mLayoutManager.getHeightMode();
            }
        };
    }

    /**
     * Vertical mapping mirrors the horizontal one, using height, top and bottom in place of width,
     * left and right.
     */
    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // Last usable y position. For example, height 1920 with bottom padding 48 gives
                // 1872.
                return this.mLayoutManager.getHeight() - this.mLayoutManager.getPaddingBottom();
            }

            @Override
            public int getEnd() {
                return this.mLayoutManager.getHeight();
            }

            @Override
            public void offsetChildren(int amount) {
                this.mLayoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getStartAfterPadding() {
                return this.mLayoutManager.getPaddingTop();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Main-axis size of a child is its decorated measured height plus the top and
                // bottom margins.
                return (this.mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin) + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The perpendicular extent uses width and the left and right margins.
                return (this.mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin) + params.rightMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                // Margins again widen the decorated edges, bottom margin added and top margin
                // subtracted, mirroring the horizontal case.
                return this.mLayoutManager.getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                return this.mLayoutManager.getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
            }

            @Override
            public int getTransformedEnd(View view) {
                this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTempRect);
                // Same transformed box as the horizontal helper, but the bottom and top edges are
                // returned.
                return this.mTempRect.bottom;
            }

            @Override
            public int getTransformedStart(View view) {
                this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTempRect);
                return this.mTempRect.top;
            }

            @Override
            public int getTotalSpace() {
                // Usable height excludes top and bottom padding. For example, 1920 - 24 - 48 =
                // 1848.
                return (this.mLayoutManager.getHeight() - this.mLayoutManager.getPaddingTop()) - this.mLayoutManager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return this.mLayoutManager.getPaddingBottom();
            }

            @Override
            public int getLayoutMode() {
                // A vertical helper's layout mode comes from the height spec, and its other mode
                // from the width spec.
                return this.mLayoutManager.getHeightMode();
            }

            @Override
            public int getOtherLayoutMode() {
                return this.mLayoutManager.getWidthMode();
            }
        };
    }
}
