/*
 * Renders a view into an ARGB_8888 bitmap, measuring and laying it out first when it has no size
 * yet. The other two functions switch visibility between VISIBLE and GONE.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object ViewSnapshotHelper {

    fun createBitmap(view: View): Bitmap {
        var width = view.width
        var height = view.height
        var zombie = false
        // A view that was never laid out reports 0x0. It is measured at the full screen width with
        // unbounded height, so a 1080-pixel screen gives width 1080 and a height from its content.
        if (width == 0 && height == 0) {
            var context = view.context

            var displayMetrics = context.resources.displayMetrics

            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY
            )

            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            view.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            view.measure(widthSpec, heightSpec)

            width = view.measuredWidth
            height = view.measuredHeight
            zombie = true
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is painted first, and white is used when there is none, so empty areas
        // are not left transparent.
        val background = view.background
        if (background != null)
            background.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)

        // Only views measured here are laid out before drawing.
        if (zombie) {
            view.layout(0, 0, width, height)
        }
        view.draw(canvas)

        return bitmap

    }

    fun prepareView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
