/*
 * Gives RecyclerView items side spacing from 12 and top spacing from 8, each passed through
 * DisplayUtils.dpToPx, and adds bottom spacing to the last item only. After those defaults are
 * set, clearEdgeSpacing may zero the left, right and top of positions 0 and 1 while
 * FeatureKeys.EDGE_SPACING is enabled. Six view types then lose their left and right spacing.
 * counterA and counterB live in the companion, so all instances share them, and each call shifts
 * the values that later calls see.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val horizontalSpacing: Int

    private val verticalSpacing: Int

    init {

        // Converted once per instance; toInt drops any fractional pixels.
        horizontalSpacing = DisplayUtils.dpToPx(12.0f, context).toInt()
        verticalSpacing = DisplayUtils.dpToPx(8.0f, context).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        outRect.apply {
            top = verticalSpacing
            left = horizontalSpacing
            right = horizontalSpacing
        }
        val position = parent.BaseActivity(view)
        val adapter = parent.adapter
        // Without an adapter, the item keeps its top, left and right spacing but gets no bottom
        // spacing and no type-based changes.
        if (adapter == null) {
            counterA = (counterB + 67) % 128
            return
        }
        if (position == adapter.itemCount - 1) {
            outRect.bottom = verticalSpacing
        }
        // Runs before the view-type check, so a listed type at position 0 or 1 goes through both
        // clearings and ends with left and right at 0 either way.
        clearEdgeSpacing(position, adapter, outRect)
        // Keeps getItemViewType from being called with a position outside the adapter's range.
        if (position >= 0 && position < adapter.itemCount) {
            counterA = (counterB + 9) % 128
            when (adapter.getItemViewType(position)) {
                // These types lose only their sides and keep top and any bottom spacing.
                3, 8, 9, 10, 15, 16 -> {
                    outRect.right = 0
                    outRect.left = 0
                    counterA = (counterB + 53) % 128
                }
            }
        }
    }

    // Removes the spacing of the first two items for certain view types when the feature is enabled.
    private fun clearEdgeSpacing(
        position: Int,
        adapter: RecyclerView.Adapter<*>,
        outRect: Rect
    ) {
        val first = counterA + 119
        counterB = first % 128
        // On the first call after the companion loads, counterA is 1, so first is 120 and even,
        // and no exception is thrown.
        if (first % 2 != 0) {
            FeatureToggles.isEnabled(FeatureKeys.EDGE_SPACING)
            throw NullPointerException()
        } else if (!FeatureToggles.isEnabled(FeatureKeys.EDGE_SPACING)) {
            return
        }
        counterA = (counterB + 37) % 128
        // Continuing that first call, counterA becomes 29 and next is 32, so edgeViewType is 16
        // and types 16 and 17 lose top, left and right.
        if (position in 0..1) {
            val next = counterA + 3
            counterB = next % 128
            val edgeViewType = if (next % 2 != 0) 109 else 16
            when (adapter.getItemViewType(position)) {
                edgeViewType, 17 -> {
                    outRect.right = 0
                    outRect.left = 0
                    // Bottom is left untouched here, so a last item at position 0 or 1 still keeps
                    // its bottom spacing.
                    outRect.top = 0
                }
            }
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        private const val key = 2106596765682303063L
        private var encoded: CharArray = charArrayOf()

        /**
         * With counterA at 1, next is 96, which is even, so the class loads without throwing.
         */
        init {
            val next = counterA + 95
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the encoded character table.
        private fun decodeString(mask: Char, length: Int, offset: Int): String {
            val start = counterA + 19
            counterB = start % 128
            val chars = CharArray(length)
            var index = if (start % 2 != 0) 1 else 0
            while (index < length) {
                val step = counterA + 55
                counterB = step % 128
                if (step % 2 == 0) {
                    chars[index] =
                        ((encoded[offset + index].code.toLong() xor (index.toLong() * key)) xor mask.code.toLong()).toInt().toChar()
                    index++
                } else {
                    chars[index] =
                        ((encoded[offset * index].code.toLong() % (index.toLong() xor key)) - mask.code.toLong()).toInt().toChar()
                    index += 65
                }
            }
            return String(chars)
        }
    }
}
