/*
 * Renders a View into a new ARGB_8888 bitmap. A view that has not been laid out, with width and
 * height both zero, is first measured against the screen width. The view's background drawable is
 * painted first, or plain white if it has none. Then the view draws itself on top.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

/**
 * Utilitário para captura de uma [View] como [Bitmap].
 */
object ConfirmTransferResponse {

    // Rolling counters; an odd check value makes the caller throw.
    private var stateA = 1
    private var stateB = 0

    init {
        val seed = stateA + 23
        stateB = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun captureView(view: View): Bitmap {
        stateA = (stateB + 27) % 128
        var measuredWidth: Int = view.width
        var measuredHeight: Int = view.height
        // Both sizes must be zero to trigger measuring. A view with only one zero dimension keeps
        // it, and createBitmap rejects a zero width or height.
        val isLayout = measuredWidth == 0 && measuredHeight == 0
        if (isLayout) {
            val context = view.context
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            view.layoutParams = ViewGroup.LayoutParams(1073741824, -2)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, 1073741824),
                -2,
            )
            measuredWidth = view.measuredWidth
            measuredHeight = view.measuredHeight
        }
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = view.background
        if (drawable != null) {
            stateB = (stateA + 35) % 128
            drawable.draw(canvas)
        } else {
            // -1 is the colour int for opaque white.
            canvas.drawColor(-1)
        }
        if (isLayout) {
            stateA = (stateB + 29) % 128
            // Laying the view out at the measured size before draw gives it bounds that match the
            // bitmap.
            view.layout(0, 0, measuredWidth, measuredHeight)
        }
        view.draw(canvas)
        val seed = stateA + 125
        stateB = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return bitmap
    }

}
