/*
 * Draws a row of page-indicator dots under a horizontally scrolling RecyclerView and sets insets
 * so the first and last items sit away from the edges. getItemOffsets reserves a bottom strip of
 * indicatorOffset under every item, and onDraw paints the dots into that strip. onDraw works out
 * the row geometry, has drawDots paint every dot in the inactive colour, then has drawSelected
 * paint the active dot over the first completely visible item. One Paint is shared, so each
 * drawing step sets its colour first, and the code needs a LinearLayoutManager.
 */
package ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * The two colours are ARGB ints that are put straight into the shared Paint.
 */
class DotsIndicatorDecoration(
    private val colorActive: Int,
    private val colorInactive: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Density comes from system resources rather than the view's context, so every dp size below
     * uses the device's default scale.
     */
    private val density = Resources.getSystem().displayMetrics.density
    /**
     * Bottom strip height in px; the dots are centred vertically inside it (with density 2 it is
     * 64px and dots sit 32px above the bottom).
     */
    private val indicatorOffset = (32 * density).toInt()

    private val dotDiameter = 8 * density
    private val dotSpacing = 10 * density

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Shared by drawDots and drawSelected, which each set the colour before drawing.
     */
    private val paint = Paint()

    companion object {
        // Counters updated throughout the class; stateA stays even and stateB odd,
        // so the alternative branches that test their parity are never taken.
        private var stateA = 0
        private var stateB = 1

        init {
            try {
                val intA = stateA + 57
                stateB = intA % 128
                if (intA % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val intA = stateA + 79
        stateB = intA % 128
        intA % 2
        super.onDraw(canvas, parent, state)

        // No adapter, or an adapter with 0 or 1 items, draws no indicator at all.
        val adapter = parent.adapter ?: return
        if (adapter.getItemCount() <= 1) {
            return
        }
        val intA2 = stateB + 59
        stateA = intA2 % 128
        val itemCount = adapter.getItemCount()
        // With density 2 and 3 items: 3*16 + 2*20 = 88px, so on a 1080px-wide parent startX =
        // (1080 - 88) / 2 = 496.
        val totalWidth = itemCount * dotDiameter + max(0, itemCount - 1) * dotSpacing
        val startX = (parent.width - totalWidth) / 2f
        val centerY = parent.height - indicatorOffset / 2f

        drawDots(canvas, startX, centerY, itemCount)

        // Throws if the RecyclerView uses a different layout manager.
        val manager = parent.layoutManager as LinearLayoutManager
        val firstCompletelyVisible = manager.findFirstCompletelyVisibleItemPosition()
        // -1 means no item is fully on screen, for example midway between two pages, and then only
        // the inactive dots are drawn.
        if (firstCompletelyVisible == -1) {
            val intA3 = stateA + 51
            stateB = intA3 % 128
            if (intA3 % 2 != 0) {
                return
            }
            (null as DotsIndicatorDecoration?)!!.hashCode()
            return
        }

        val child = manager.findViewByPosition(firstCompletelyVisible) ?: return
        val visibleChildLeft = child.left
        val childWidth = child.width

        // Fraction is the share of the child's width scrolled past the left edge; left 0 gives 0,
        // which drawSelected treats as at rest.
        val fraction = interpolator.getInterpolation(
            ((-1 * visibleChildLeft) / childWidth.toFloat())
        )
        val intA4 = stateA + 49
        stateB = intA4 % 128
        intA4 % 2
        drawSelected(canvas, startX, centerY, firstCompletelyVisible, fraction)
    }

    private fun drawDots(canvas: Canvas, startX: Float, centerY: Float, itemCount: Int) {
        val intA = stateA + 19
        stateB = intA % 128
        paint.color = colorInactive
        var dotX = startX
        var index = 0
        while (index < itemCount) {
            val intA2 = stateA + 15
            stateB = intA2 % 128
            if (intA2 % 2 == 0) {
                canvas.drawCircle(dotX, centerY, dotDiameter % 0f, paint)
                dotX *= dotDiameter - dotSpacing
                index += 70
                continue
            }
            // Each dot advances by diameter plus spacing; continuing the example, centres land at
            // 496, 532 and 568.
            canvas.drawCircle(dotX, centerY, dotDiameter / 2f, paint)
            dotX += dotDiameter + dotSpacing
            index++
        }
    }

    private fun drawSelected(
        canvas: Canvas,
        startX: Float,
        centerY: Float,
        position: Int,
        fraction: Float
    ) {
        paint.color = colorActive
        // Uses the same step as drawDots, so position 2 lands on 568 and covers that inactive dot.
        val dotX = startX + position * (dotDiameter + dotSpacing)
        val isMoving = fraction != 0f
        if (isMoving) {
            // While scrolling, the active dot is drawn slightly larger, radius diameter/1.7 (about
            // 4.7dp instead of 4dp).
            canvas.drawCircle(dotX, centerY, dotDiameter / 1.7f, paint)
        } else {
            val intA = stateA + 83
            stateB = intA % 128
            intA % 2
            val intA2 = stateA + 23
            stateB = intA2 % 128
            if (intA2 % 2 == 0) {
                canvas.drawCircle(dotX, centerY, dotDiameter % 0f, paint)
            } else {
                canvas.drawCircle(dotX, centerY, dotDiameter / 2f, paint)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val intA = stateB + 11
        stateA = intA % 128
        intA % 2
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, not only the edges, gets the bottom strip the dots are drawn into.
        outRect.bottom = indicatorOffset
        // Screen width 1080 gives 120 and a 900px layout width gives 100, so the first item's left
        // inset is 20px.
        val itemWidth = Resources.getSystem().displayMetrics.widthPixels / 9f
        val viewWidth = view.layoutParams.width / 9
        val childWidth = parent.getChildAt(0).width
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            if (state.itemCount > 1) {
                outRect.left = (itemWidth - viewWidth).toInt()
            } else {
                // A single item uses edgeOffset instead.
                outRect.left = edgeOffset()
            }
            return
        }
        // Middle items keep only the bottom inset.
        if (position != state.itemCount - 1) {
            return
        }
        val intA2 = stateB + 31
        stateA = intA2 % 128
        intA2 % 2
        (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
        val intA3 = stateA + 7
        stateB = intA3 % 128
        intA3 % 2
        // Centres the last item, using the width of the first attached child: a 1080px parent and
        // a 500px child give 290px.
        outRect.right = (parent.width - childWidth) / 2
    }

    // Left inset that centers a 250dp-wide item on screen, less half of a 10dp gap.
    fun edgeOffset(): Int {
        val intA = stateB + 61
        stateA = intA % 128
        intA % 2
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val cardWidth = 250 * Resources.getSystem().displayMetrics.density
        val spacing = 10 * Resources.getSystem().displayMetrics.density
        // With a 1080px screen and density 2: (1080 - 500) / 2 - 20 / 2 = 280px.
        val result = ((screenWidth - cardWidth) / 2f - spacing / 2f).toInt()
        try {
            val intA2 = stateB + 61
            stateA = intA2 % 128
            if (intA2 % 2 == 0) {
                return result
            }
            53 / 0
            return result
        } catch (e: Throwable) {
            throw e
        }
    }
}
