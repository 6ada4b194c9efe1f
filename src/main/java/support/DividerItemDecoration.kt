/*
 * Draws the theme's listDivider drawable after each visible RecyclerView child, inset at both ends
 * by a margin given in dp, and reserves matching space through item offsets. The constructor reads
 * the drawable and validates the orientation. onDrawOver and getItemOffsets both branch on
 * orientationSetting. A value of 1 (LinearLayoutManager.VERTICAL) gives horizontal lines below
 * rows. Any other accepted value gives vertical lines to the right of items.
 */
package support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(private val context: Context, orientation: Int, private val margin: Int) : RecyclerView.ItemDecoration() {

    private val drawable: Drawable?
    private var orientationSetting: Int = 0

    init {
        // The typed array is recycled right after reading. The drawable is null when the theme
        // defines no listDivider, and getItemOffsets then reserves no space.
        this.drawable = context.obtainStyledAttributes(listDividerAttrs).run {
            getDrawable(0).also { recycle() }
        }
        applyOrientation(orientation)
    }

    fun applyOrientation(orientation: Int) {
        // Only HORIZONTAL or VERTICAL pass; any other value makes require throw
        // IllegalArgumentException.
        require(!(orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL)) {
            "invalid orientation"
        }

        this.orientationSetting = orientation
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (if (orientationSetting == 1) true else false) drawHorizontalDivider(canvas, parent) else drawVerticalDivider(canvas, parent)
    }

    fun drawHorizontalDivider(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just past the child's bottom margin and is intrinsicHeight pixels
            // tall.
            val top = child.bottom + params.bottomMargin

            // The margin is converted from dp on every call; for example, a margin of 16 at
            // density 2.0 insets each end by 32 px.
            drawable!!.setBounds(left + toPixels(margin), top, right - toPixels(margin), top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }

    fun drawVerticalDivider(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just past the child's right margin and spans the parent's padded
            // height minus the margin at each end.
            val left = child.right + params.rightMargin

            drawable!!.setBounds(left, top + toPixels(margin), left + drawable.intrinsicHeight, bottom - toPixels(margin))
            drawable.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The space is reserved below each item in vertical mode and to its right otherwise, so
        // the next item starts beyond the drawn divider.
        if (if (orientationSetting == 1) true else false) drawable?.let { outRect.set(0, 0, 0, it.intrinsicHeight) }
        else drawable?.let { outRect.set(0, 0, it.intrinsicWidth, 0) }
    }

    private fun toPixels(value: Int): Int {
        // Multiplies dp by the display density and rounds to the nearest pixel.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).roundToInt()
    }

    companion object {

        private val listDividerAttrs = intArrayOf(android.R.attr.listDivider)

    }
}
