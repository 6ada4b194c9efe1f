/*
 * Adds horizontal gaps between RecyclerView items: every item gets spacing on its right, and only
 * the item at adapter position 0 also gets it on its left.
 */
package o

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)

        // Only the first item gets a left offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            rect.left = spacing
        }

        // Right spacing on every item gives exactly one gap between neighbours.
        rect.right = spacing
    }
}
