/*
 * Draws a Drawable as a divider between items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. Data is a builder for the drawable, cross-axis inset, start position and
 * count, and build() hands it to the private constructor. getItemOffsets reserves the drawable's
 * intrinsic size before every item. onDrawOver works out the position range and cross-axis bounds.
 * drawBounds paints at the leading edge of each laid-out item in range, and drawDivider optionally
 * adds one after the last. Any other layout manager makes orientationOf throw
 * IllegalStateException.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class DrawableDivider private constructor(data: Data) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = data.drawable
    /**
     * Pixels trimmed from both ends of the divider across the list, taken from Data.size.
     */
    private val insetSize: Int = data.size
    /**
     * Adapter position where dividers start, taken from Data.inset.
     */
    private val offset: Int = data.inset
    /**
     * Number of positions covered from offset; zero or less means up to the adapter's last item.
     */
    private val count: Int = data.count
    private val drawFirst: Boolean = data.drawFirst
    private val drawLast: Boolean = data.drawLast

    /** A divider of [drawable] between the rows, also before the first row and after the last one when asked. */
    constructor(drawable: Drawable?, drawFirst: Boolean, drawLast: Boolean) : this(Data().also {
        it.drawable = drawable
        it.drawFirst = drawFirst
        it.drawLast = drawLast
    })

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Copied to a local so the null check smart-casts it for the rest of the method.
        val divider = this.divider

        if (divider == null) {
            return
        }

        if (orientationOf(parent) == LinearLayoutManager.VERTICAL) {
            // Every item, the first included, gets the leading gap whatever drawFirst says.
            rect.top = divider.intrinsicHeight
        } else {
            rect.left = divider.intrinsicWidth
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = this.divider

        if (divider == null) {
            return
        }

        val adapter = parent.adapter
        val layoutManager = parent.layoutManager
        val orientation = orientationOf(parent)
        // Throws if no adapter is set. orientationOf above already throws for a missing layout
        // manager, so the layoutManager!! below cannot fail.
        val itemCount = adapter!!.itemCount
        // With offset 2, drawFirst gives 2 (a divider above item 2 too); without it the range
        // starts at 3.
        val first = if (drawFirst) offset else offset + 1
        val last: Int

        // A non-positive count draws up to the end of the adapter
        if (count <= 0) {
            // Example: 10 items give last 9.
            last = itemCount - 1
        } else {
            // Example: offset 2 and count 3 give last 4, even if the adapter has fewer items.
            last = offset + count - 1
        }

        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        val size: Int

        // The cross-axis span runs between the parent's padding minus insetSize on each side. The
        // main-axis pair is filled in per item by drawBounds.
        if (orientation == LinearLayoutManager.VERTICAL) {
            left = parent.paddingLeft + insetSize
            top = 0
            right = parent.width - parent.paddingRight - insetSize
            bottom = 0
            size = divider.intrinsicHeight
        } else {
            left = 0
            top = parent.paddingTop + insetSize
            right = 0
            bottom = parent.height - parent.paddingBottom - insetSize
            size = divider.intrinsicWidth
        }

        drawBounds(first, last, Bounds(left, top, right, bottom), layoutManager!!, orientation, size, canvas)

        // Only drawn when the adapter has items. If last is not laid out, drawDivider finds no
        // view and draws nothing.
        if (drawLast && itemCount > 0) {
            drawDivider(last, layoutManager, orientation, size, canvas)
        }
    }

    private fun drawBounds(first: Int, last: Int, bounds: Bounds, layoutManager: RecyclerView.LayoutManager, orientation: Int, size: Int, canvas: Canvas) {
        var left = bounds.left
        var top = bounds.top
        var right = bounds.right
        var bottom = bounds.bottom

        // Positions not currently laid out give null and are skipped, so only visible items get
        // dividers. When first > last the loop does nothing.
        for (i in first..last) {
            val view = layoutManager.findViewByPosition(i) ?: continue
            val params = view.layoutParams as RecyclerView.LayoutParams

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts at the child's top minus its top margin and extends size
                // pixels downward.
                top = view.top - params.topMargin
                bottom = top + size
            } else {
                left = view.left - params.leftMargin
                right = left + size
            }

            val divider: Drawable = this.divider ?: return

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun drawDivider(i: Int, layoutManager: RecyclerView.LayoutManager, orientation: Int, size: Int, canvas: Canvas) {
        val view = layoutManager.findViewByPosition(i) ?: return
        val params = view.layoutParams as RecyclerView.LayoutParams
        val left: Int
        val top: Int
        val right: Int
        val bottom: Int

        if (orientation == LinearLayoutManager.VERTICAL) {
            left = 0
            // The trailing divider ends at the item's bottom plus its bottom margin and reaches
            // size pixels back up.
            bottom = view.bottom + params.bottomMargin
            top = bottom - size
            right = 0
        } else {
            right = view.right + params.rightMargin
            left = right - size
            top = 0
            bottom = 0
        }

        val divider: Drawable = this.divider ?: return
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }

    private fun orientationOf(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager

        if (layoutManager !is LinearLayoutManager) {
            // A null layout manager also fails this check, so a missing one ends here as well.
            throw IllegalStateException(decode(66, 65, charArrayOf()).intern())
        }

        return layoutManager.orientation
    }

    class Data {

        /**
         * The private constructor copies these into the decoration once, so changing a Data
         * afterwards does not affect a built divider.
         */
        internal var drawable: Drawable? = null
        internal var size: Int = 0
        internal var inset: Int = 0
        internal var count: Int = 0
        internal var drawFirst: Boolean = false
        internal var drawLast: Boolean = false

        fun drawable(context: Context, resId: Int): Data {
            this.drawable = ContextCompat.getDrawable(context, resId)
            return this
        }

        fun size(context: Context, resId: Int): Data {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            this.size = context.resources.getDimensionPixelSize(resId)
            return this
        }

        fun inset(inset: Int): Data {
            this.inset = inset
            return this
        }

        fun build() = DrawableDivider(this)
    }

    /**
     * Carries the cross-axis bounds; drawBounds replaces the main-axis pair for each item.
     */
    internal class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

    companion object {

        private val TABLE = charArrayOf()
        private const val KEY = '\u0005'

        // Decodes an obfuscated string, two characters at a time.
        private fun decode(length: Int, shift: Byte, data: CharArray): String {
            val table = TABLE
            val key = KEY
            var count = length
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = data[index]
                    val second = data[index + 1]
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        decoded[index + 1] = (second.code - shift).toChar()
                    } else {
                        val column1 = CharGrid.columnOf(first, key)
                        val row1 = CharGrid.rowOf(first, key)
                        val column2 = CharGrid.columnOf(second, key)
                        val row2 = CharGrid.rowOf(second, key)
                        if (row1 == row2) {
                            val shifted1 = CharGrid.shift(column1, key)
                            val shifted2 = CharGrid.shift(column2, key)
                            decoded[index] = table[CharGrid.cellIndex(shifted1, row1, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(shifted2, row2, key)]
                        } else if (column1 == column2) {
                            val shifted1 = CharGrid.shift(row1, key)
                            val shifted2 = CharGrid.shift(row2, key)
                            decoded[index] = table[CharGrid.cellIndex(column1, shifted1, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(column2, shifted2, key)]
                        } else {
                            decoded[index] = table[CharGrid.cellIndex(column1, row2, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(column2, row1, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }
    }
}
