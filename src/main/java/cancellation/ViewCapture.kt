/*
 * Renders a view into a new ARGB_8888 bitmap. A view not yet laid out, with zero width and height,
 * is first measured at full screen width with unbounded height. Its background, or plain white
 * when it has none, is painted before the view draws itself.
 */
package cancellation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

fun View.captureView(): Bitmap {

    var width = this.width
    var height = this.height
    val layoutRequired: Boolean = width == 0 && height == 0

    if (layoutRequired) {
        val displayMetrics = context.resources.displayMetrics
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the view report its full content height, so content taller than the
        // screen is captured whole.
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        this.layoutParams = layoutParams
        measure(widthMeasureSpec, heightMeasureSpec)

        width = measuredWidth
        height = measuredHeight
    }

    //Cria um bitmap do tamanho da view na config padrão cheia de cor
    val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val bkg = Canvas(returnedBitmap)

    //Pega root background da vista e desenha no canvas
    val backgroundDrawable: Drawable? = background
    //Verifica se realmente possui um background
    if (backgroundDrawable != null) {
        backgroundDrawable.draw(bkg)
    } else {
        bkg.drawColor(Color.WHITE)
    }

    // layout runs after measure so the view draws at its measured size, while views already laid
    // out keep their existing bounds.
    if (layoutRequired) {
        layout(0, 0, width, height)
    }

    draw(bkg)

    return returnedBitmap
}
