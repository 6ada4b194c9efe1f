/*
 * Gives each grid item a horizontal inset so the columns are spaced evenly across the screen
 * width, which is read once when the decoration is built. For each child it takes the
 * RecyclerView's start and end margins away from that width, divides by the span count, takes a
 * dimension resource away, and gives the result to one side of the item based on its column. The
 * parent's layout params must be MarginLayoutParams and its layout manager a GridLayoutManager, or
 * the casts throw.
 */
package app

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.ScreenUtils

class GridSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val appContext: Context
    private val width: Int

    init {
        appContext = context
        this.width = ScreenUtils.getScreenWidth()
    }

    override fun getItemOffsets(rect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, child, parent, state)
        val parentLayoutParams = parent.layoutParams
        val parentWithMarginLayoutParams = parentLayoutParams as ViewGroup.MarginLayoutParams
        val horizontalMargin = parentWithMarginLayoutParams.marginStart + parentWithMarginLayoutParams.marginEnd
        val childAdapterPosition = parent.getChildAdapterPosition(child)
        val layoutManager = parent.layoutManager
        var spanCount: Int = (layoutManager as GridLayoutManager).spanCount
        // For example, with width 1080, margins totalling 40, four spans and a 200px dimension,
        // 1040 / 4 = 260 and 260 − 200 = 60; a negative result is raised to 0.
        val max = Math.max((width - horizontalMargin) / spanCount - appContext.resources.getDimensionPixelSize(R.dimen.grid_spacing_item_decoration_max), 0)
        // First column gets the space on the right, last column on the left, middle columns split it
        if (childAdapterPosition % spanCount == 0) {
            rect.right = max
        } else if (childAdapterPosition % spanCount == spanCount - 1) {
            rect.left = max
        } else {
            // An odd value loses one pixel to integer division, and with one span every item is
            // treated as the first column.
            rect.left = max / 2
            rect.right = max / 2
        }
    }
}
