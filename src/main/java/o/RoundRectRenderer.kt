/*
 * Draws a rounded rectangle for a RoundRectStyle, scaling the paint's alpha, its stroke width and
 * an outward offset by the style's progress factors.
 */
package o

import android.graphics.Canvas
import android.graphics.RectF

internal object RoundRectRenderer {

    fun draw(
        canvas: Canvas,
        style: RoundRectStyle
    ) {
        with(receiver = style.paint()) {
            // Fractions are truncated, so opacity 200 with alphaScale 0.5 gives alpha 100.
            alpha = (style.opacity() * style.progress().alphaScale()).toInt()
            strokeWidth = style.strokeWidth() *
                    style.progress().strokeWidthScale()
        }

        val halfBorderWidth = style.offset() *
                style.progress().offsetScale()

        // The rectangle grows by the scaled offset on every side, so an offset of 2 at scale 1
        // adds 4 to both width and height.
        canvas.drawRoundRect(
            RectF(
                style.bounds().left -
                        halfBorderWidth,
                style.bounds().top -
                        halfBorderWidth,
                style.bounds().right +
                        halfBorderWidth,
                style.bounds().bottom +
                        halfBorderWidth
            ),
            style.cornerRadius(),
            style.cornerRadius(),
            style.paint()
        )
    }
}
