/*
 * Draws a View into a new ARGB_8888 bitmap, first filling the bitmap with the view's background
 * drawable or with white. A view with zero width and height is measured and laid out first, so a
 * view that has never been laid out can still be captured.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

object ViewBitmapUtils {

    /**
     * Renders the view and creates a Bitmap from it.
     *
     * @param viewToCapture the view being captured
     */
    fun createBitmap(viewToCapture: View): Bitmap {
        val specWidth = viewToCapture.width
        val specHeight = viewToCapture.height

        var canvasWidth = specWidth
        var canvasHeight = specHeight

        // Only the case where both sizes are zero is handled; with just one zero size,
        // Bitmap.createBitmap rejects the size and throws.
        if (canvasWidth == 0 && canvasHeight == 0) {
            val displayMetrics = viewToCapture.context.resources.displayMetrics
            // The width is fixed to the screen width and the height is unbounded. On a
            // 1080-pixel-wide screen, the view is measured 1080 wide and as tall as its content.
            val specWidthLarge = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            val specHeightWrapped = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Any existing layout params are replaced with MATCH_PARENT width and WRAP_CONTENT
            // height.
            viewToCapture.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            viewToCapture.measure(specWidthLarge, specHeightWrapped)
            canvasWidth = viewToCapture.measuredWidth
            canvasHeight = viewToCapture.measuredHeight

            // layout gives the view and its children positions and bounds, which draw needs in
            // order to render them.
            viewToCapture.layout(0, 0, canvasWidth, canvasHeight)
        }

        val bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
        val bgColor: Drawable? = viewToCapture.background
        val canvas = Canvas(bitmap)
        if (bgColor != null) {
            bgColor.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        viewToCapture.draw(canvas)
        return bitmap
    }
}
