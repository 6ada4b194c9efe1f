/*
 * Snaps a RecyclerView so the item nearest the middle of the padded area ends up centered, on
 * either axis. The base SnapHelper asks findSnapView for the child closest to center, then
 * calculateDistanceToFinalSnap for the pixels needed to bring it there. On a fling,
 * findTargetSnapPosition turns the estimated fling distance into a count of items, using the
 * average item size of the attached children, and adds that count to the current center position.
 * One OrientationHelper per axis is cached and rebuilt whenever a different layout manager is
 * passed in.
 */
package o;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CenterSnapHelper extends SnapHelper {
    private OrientationHelper horizontalHelper;

    private OrientationHelper verticalHelper;

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one; an axis the layout
        // manager cannot scroll gets 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The vector toward the last item gives the layout's forward direction. A negative
        // component means positions grow toward the negative side of that axis, as in a reversed
        // layout, so the delta's sign is flipped to match.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        int deltaJump = 0;
        if (layoutManager.canScrollHorizontally()) {
            deltaJump = estimateFlingPositionDelta(
                    layoutManager,
                    getHorizontalHelper(layoutManager),
                    velocityX,
                    0
            );

            if (vectorForEnd.x < 0) {
                deltaJump = -deltaJump;
            }
        }

        // If both axes scroll, this vertical estimate replaces the horizontal one computed above.
        if (layoutManager.canScrollVertically()) {
            deltaJump = estimateFlingPositionDelta(
                    layoutManager,
                    getVerticalHelper(layoutManager),
                    0,
                    velocityY
            );

            if (vectorForEnd.y < 0) {
                deltaJump = -deltaJump;
            }
        }

        // A fling shorter than half an item rounds to zero, and NO_POSITION tells the base class
        // that no fling target was chosen.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped to the adapter range: current 8, delta 4 and 10 items give 12, which becomes 9;
        // current 3 and delta -5 give -2, which becomes 0.
        int targetPosition = currentPosition + deltaJump;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }

        return targetPosition;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways snaps on the vertical
        // axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private int distanceToCenter(@NonNull View targetView, OrientationHelper helperCompat) {
        final int childCenter = helperCompat.getDecoratedStart(targetView)
                + (helperCompat.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helperCompat.getStartAfterPadding()
                + (helperCompat.getTotalSpace() / 2);

        // Example: decorated start 100 and size 200 give a child center of 200, and padding start
        // 0 with total space 1000 give a container center of 500. Scrolling by the result, -300,
        // brings the child to the center.
        return childCenter - containerCenter;
    }

    private int estimateFlingPositionDelta(RecyclerView.LayoutManager layoutManager,
                                           OrientationHelper helperCompat,
                                           int velocityX,
                                           int velocityY) {

        // calculateScrollDistance from SnapHelper estimates how many pixels a fling at these
        // velocities would travel on each axis; callers pass 0 for the unused axis.
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helperCompat);
        if (distancePerChild <= 0) {
            return 0;
        }

        // The component with the larger magnitude wins, and ties go to the vertical one. It keeps
        // its sign, which sets the direction of the jump.
        int distance = Math.abs(distances[0]) > Math.abs(distances[1])
                ? distances[0]
                : distances[1];

        // Rounded to the nearest whole item: 900 pixels at 300 per child gives 3, and 100 pixels
        // gives 0.
        return (int) Math.round(distance / distancePerChild);
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            // The strict comparison keeps the earlier child in layout order when two are equally
            // close.
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                          OrientationHelper helper) {
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        int children = layoutManager.getChildCount();
        if (children == 0) {
            return 1f;
        }

        for (int i = 0; i < children; i++) {
            final View child = layoutManager.getChildAt(i);
            final int pos = layoutManager.getPosition(child);

            // Children whose position is NO_POSITION are skipped so they do not widen the range.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }

            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }

        if (minPosView == null || maxPosView == null) {
            return 1f;
        }

        // The span runs from the smaller start to the larger end of the lowest- and
        // highest-position views, so it covers every item between them, decorations included.
        final int start = Math.min(helper.getDecoratedStart(minPosView),
                helper.getDecoratedStart(maxPosView));
        final int end = Math.max(helper.getDecoratedEnd(minPosView),
                helper.getDecoratedEnd(maxPosView));
        final int distance = end - start;
        if (distance == 0) {
            return 1f;
        }
        // Average size per position: positions 4 through 7 spanning 0 to 1200 pixels give 1200 / 4
        // = 300. The 1f returns above keep the caller from dividing by zero.
        return 1f * distance / ((maxPos - minPos) + 1);
    }

    /**
     * The cached helper is reused only while it belongs to the same layout manager; otherwise, or
     * when none exists yet, a new one is created.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager)
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        return verticalHelper;
    }
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager)
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        return horizontalHelper;
    }
}
