/*
 * Draws a colored horizontal line under RecyclerView items and reserves room for it. The
 * constructor sets the paint color and turns the width from dp into pixels as the stroke width.
 * getItemOffsets adds that many pixels below each item, and onDraw paints the line in that gap.
 * Both skip items whose layout position is at or beyond the state's item count.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BorderItemDecoration(context: Context, color: Int, width: Float) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        paint.color = color
        // applyDimension scales by screen density: a width of 1.5 on a density-2 screen gives a
        // 3px stroke.
        paint.strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.resources.displayMetrics)
    }

    override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        // Positions at or past state.itemCount get an empty rect, so no gap is reserved for them.
        if (layoutParams.viewLayoutPosition < state.itemCount) {
            // toInt truncates, so a 2.5px stroke reserves a 2px bottom gap.
            rect.set(0, 0, 0, paint.strokeWidth.toInt())
        } else {
            rect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // A line is centred on its y coordinate, so it is drawn half a stroke below the child's
        // bottom to fill the gap: a 3px stroke gives halfStroke 1.
        val halfStroke = (paint.strokeWidth / 2.0f).toInt()

        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Uses the same position test as getItemOffsets, so lines appear only where a gap was
            // reserved.
            if (params.viewLayoutPosition < state.itemCount) {
                canvas.drawLine(
                        child.left.toFloat(),
                        (child.bottom + halfStroke).toFloat(),
                        child.right.toFloat(),
                        (child.bottom + halfStroke).toFloat(),
                        paint
                )
            }
        }
    }
}
