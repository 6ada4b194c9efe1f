/*
 * Sets item offsets for a horizontal list from each view's adapter position, padding both list
 * ends and separating neighbours.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Full spacing before the first item and after the last one, half spacing between items.
class HorizontalSpacingItemDecoration(private val innerDimension: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state)
        // Only the earlier item's right offset forms each gap, so innerDimension 10 gives a gap of
        // 5, and 7 rounds down to 3.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = innerDimension
                outRect.right = innerDimension / 2
            }
            // Position 0 is matched first, so a one-item list ends with right offset
            // innerDimension / 2.
            state.itemCount - 1 -> {
                outRect.right = innerDimension
            }
            else -> {
                outRect.right = innerDimension / 2
            }
        }
    }
}
