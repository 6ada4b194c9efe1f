/*
 * A drawable that fills a triangular arrow in the foreground color, along the top or bottom edge
 * of its bounds. The path is rebuilt on every bounds change, and draw builds it lazily if the
 * bounds never changed. Gravity is matched exactly, so combined flags such as TOP with a
 * horizontal flag do not match TOP.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.annotation.ColorInt

internal class ArrowDrawable(private val width: Int, private val height: Int,
                             @param:ColorInt private val foregroundColor: Int,
                             private val gravity: Int) : ColorDrawable() {
    private val paint: Paint
    private var path: Path? = null
    /**
     * Never reassigned, so draw fills the canvas with color int 0 before the arrow.
     */
    private var backgroundColor = 0
    /**
     * Alpha changes only the arrow paint, not the background fill.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getAlpha(): Int {
        return paint.alpha
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawArrow(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        if (path == null) {
            val p: Rect = bounds;
            drawArrow(p)
        }
        path?.let { canvas.drawPath(it, paint) }
    }

    private fun drawArrow(bounds: Rect) {
        // A default Point is at 0,0, so the arrow always starts at x 0, and its y is the top or
        // bottom edge.
        val point = Point()
        when (gravity) {
            0 -> {}
            Gravity.TOP -> point.y = bounds.top
            Gravity.BOTTOM -> point.y = bounds.bottom
            else -> {}
        }
        path = getArrowPath(point)
    }

    private fun getArrowPath(start: Point): Path {
        var secondPoint: Point? = null
        var thirdPoint: Point? = null
        // For TOP with width 20, height 10 and top 0 the points are (0,0), (20,0) and (10,10), a
        // downward-pointing triangle; BOTTOM mirrors it upward from the bottom edge.
        when (gravity) {
            0 -> {}
            Gravity.TOP -> {
                secondPoint = Point(start.x + width, start.y)
                thirdPoint = Point(start.x + width / 2, start.y + height)
            }
            Gravity.BOTTOM -> {
                secondPoint = Point(start.x + width, start.y)
                thirdPoint = Point(start.x + width / 2, start.y - height)
            }
            else -> {}
        }
        val path = Path()
        // The path is left open; the paint's default fill style closes it back to the start when
        // drawn.
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(start.x.toFloat(), start.y.toFloat())
        path.lineTo(secondPoint!!.x.toFloat(), secondPoint.y.toFloat())
        path.lineTo(thirdPoint!!.x.toFloat(), thirdPoint.y.toFloat())
        return path
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = foregroundColor
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }
}
