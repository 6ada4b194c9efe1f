/*
 * Inspects the children a LinearLayoutManager currently holds and combines two checks. One check
 * measures each child with its margins along the manager's orientation and tests whether the
 * children tile a contiguous span starting at or before zero. The other walks every child subtree
 * for a LayoutTransition that is mid-change. isStable is true only when a transition is changing
 * and either the tiling check fails or there is at most one child. Children are re-read on each
 * call, and no state is kept beyond the manager.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;

final class LayoutStabilityChecker {
    /**
     * Shared zero-margin params, used for any child whose layout params carry no margins, so its
     * edges are measured without offsets.
     */
    private static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
    private LinearLayoutManager layoutManager;

    static {
        // Margins are set to zero once at class load, before any check reads them.
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    LayoutStabilityChecker(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * With zero children this is false, because hasChangingChild finds nothing; with one child the
     * tiling result is ignored and only a changing transition matters.
     */
    boolean isStable() {
        return (!hasContiguousChildren() || this.layoutManager.getChildCount() <= 1) && hasChangingChild();
    }

    // Children sorted by their start edge must follow each other without gaps or overlaps.
    private boolean hasContiguousChildren() {
        int childCount = this.layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so edges are left/right; otherwise they
        // are top/bottom.
        boolean z = this.layoutManager.getOrientation() == 0;
        // Holds one [start, end] pair per child, with the margins widening each extent outward.
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{childCount, 2});
        for (int i = 0; i < childCount; i++) {
            View childAt = this.layoutManager.getChildAt(i);
            if (childAt != null) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : EMPTY_MARGINS;
                iArr[i][0] = z ? childAt.getLeft() - marginLayoutParams.leftMargin : childAt.getTop() - marginLayoutParams.topMargin;
                iArr[i][1] = z ? childAt.getRight() + marginLayoutParams.rightMargin : childAt.getBottom() + marginLayoutParams.bottomMargin;
            } else {
                // A null child aborts the check instead of leaving a zero pair that would distort
                // the sort.
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
        }
        Arrays.sort(iArr, new Comparator<int[]>() {
            @Override
            public int compare(int[] first, int[] second) {
                return compareByStart(first, second);
            }

            public int compareByStart(int[] iArr, int[] iArr2) {
                return iArr[0] - iArr2[0];
            }
        });
        // Each end must equal the next start exactly; a gap or overlap of even one pixel fails.
        for (int i2 = 1; i2 < childCount; i2++) {
            if (iArr[i2 - 1][1] != iArr[i2][0]) {
                return false;
            }
        }
        // i3 is the first child's extent. For example, pairs [-10,90] and [90,190] give i3 = 100,
        // start -10 <= 0 and end 190 >= 100, so the result is true.
        int i3 = iArr[0][1] - iArr[0][0];
        return iArr[0][0] <= 0 && iArr[childCount - 1][1] >= i3;
    }

    private boolean hasChangingChild() {
        int childCount = this.layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isChangingLayout(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first over the view tree: returns true at the first ViewGroup whose LayoutTransition
     * reports isChangingLayout; plain views never match.
     */
    private static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
