/*
 * Draws a divider drawable under each visible RecyclerView child except the last. Because it uses
 * onDrawOver, the divider is painted on top of the item content and spans the parent's width
 * between its left and right padding.
 */
package o

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private var divider: Drawable?) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // With 5 children, childCount is 3 and repeat runs 4 times for indices 0 to 3, so index 4
        // gets no divider; with 0 or 1 child the repeat count is at most 0 and nothing is drawn.
        val childCount = parent.childCount - 2
        // 마지막 자식 아래에는 구분선을 그리지 않는다
        repeat(childCount + 1) { index ->
            val child = parent.getChildAt(index)
            // Throws ClassCastException if a child's layout params are not
            // RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; a null divider gives height 0 and draws nothing.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
