/*
 * Adds horizontal spacing around RecyclerView items from a single dimension. The first item gets
 * the full amount on its left, the last item gets it on its right with left set to 0, and items in
 * between get half of it on the right. A list of one item gets the full amount on both sides. The
 * companion counters are advanced in some branches but never read here.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OffsetDecoration : RecyclerView.ItemDecoration {
    private companion object {
        // Flow counters kept in step with the offset branches.
        private var flowIndex: Int = 0
        private var flowStep: Int = 1
    }

    private val dimension: Int

    constructor(dimension: Int) : super() {
        this.dimension = dimension
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = recyclerView.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        val right: Int
        if (position != 0) {
            // With dimension 16 and three items, position 0 gets left 16 and right 8, position 1
            // gets right 8, and position 2 gets left 0 and right 16.
            if (position == lastPosition) {
                val step = flowStep + 89
                flowIndex = step % 128
                rect.left = 0
                rect.right = dimension
                val next = flowStep + 89
                flowIndex = next % 128
                return
            }
            right = dimension / 2
        } else {
            val step = flowIndex + 41
            flowStep = step % 128
            rect.left = dimension
            if (lastPosition == 0) {
                val next = flowStep + 79
                flowIndex = next % 128
                right = dimension
            } else {
                right = dimension / 2
            }
        }
        rect.right = right
    }
}
