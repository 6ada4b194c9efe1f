/*
 * Lays out every child of a ViewGroup into one rectangle. The rectangle is sized from the target's
 * image dimensions and the group's measured size, either fitting the whole image (CenterInside) or
 * filling the group and overflowing it (CenterCrop). fit delegates to fitInternal, which picks the
 * routine, and the measured sizes must already be set.
 */
package o

import android.graphics.Rect
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

fun ViewGroup.fit(target: FitTarget?, mode: FitMode?): FitResult? {
    return fitInternal(this, target, mode)
}

/**
 * Lays out the children of [view] for the given [mode].
 * Returns null when there is no target or the mode is not handled.
 */
private fun fitInternal(
    view: ViewGroup,
    target: FitTarget?,
    mode: FitMode?
): FitResult? {
    if (mode == null) return null

    return when (mode) {
        FitMode.CenterInside -> {
            if (target == null) return null
            layoutCenterInside(target, view)
            FitResult.Applied
        }
        FitMode.CenterCrop -> {
            if (target == null) return null
            layoutCenterCrop(target, view)
            FitResult.Applied
        }
        else -> null
    }
}

private fun layoutCenterInside(t: FitTarget, root: ViewGroup) {
    val w = root.measuredWidth.toFloat()
    val h = root.measuredHeight.toFloat()

    val sx = w / t.imageWidth
    val sy = h / t.imageHeight

    // The smaller scale keeps the whole image visible. For example, a 200x100 group and a 400x400
    // image give scale 0.25, a 100x100 output and the rect (50,0,150,100).
    val scale = min(sx, sy)

    val outW = (t.imageWidth * scale).toInt()
    val outH = (t.imageHeight * scale).toInt()

    val padX = max(0, root.measuredWidth - outW)
    val padY = max(0, root.measuredHeight - outH)

    val left = padX / 2
    val top = padY / 2

    layoutChildren(root, Rect(left, top, left + outW, top + outH))
}

private fun layoutCenterCrop(t: FitTarget, root: ViewGroup) {
    val sx = root.measuredWidth.toFloat() / t.imageWidth
    val sy = root.measuredHeight.toFloat() / t.imageHeight

    // The larger scale fills the group. With 200x100 and 400x400 this gives scale 0.5, a 200x200
    // output, dy 100 and the rect (0,-50,200,150), cropped equally top and bottom.
    val scale = max(sx, sy)

    val outW = (t.imageWidth * scale).toInt()
    val outH = (t.imageHeight * scale).toInt()

    val dx = max(0, outW - root.measuredWidth)
    val dy = max(0, outH - root.measuredHeight)

    layoutChildren(
        root,
        Rect(-dx / 2, -dy / 2, outW - dx / 2, outH - dy / 2)
    )
}

private fun layoutChildren(parent: ViewGroup, rect: Rect) {
    // Every child gets the same rect, so the children are stacked on top of one another.
    for (i in 0 until parent.childCount) {
        parent.getChildAt(i).layout(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    }
}
