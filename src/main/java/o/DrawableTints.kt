/*
 * Resolves a color from an attribute through ColorResolver and applies it to a drawable. The
 * setter depends on the drawable's runtime type: the paint color for shapes, setColor for
 * gradients, and the color property for plain color drawables. Any other type returns at once,
 * before a color is resolved.
 */
package o

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import common.ColorResolver

object DrawableTints {
    private var flowIndex: Int = 1
    private var flowState: Int = 0

    /**
     * Tints a Drawable with the color resolved from [colorAttr].
     * Handles ShapeDrawable, GradientDrawable and ColorDrawable; other drawables are left untouched.
     */
    @JvmStatic
    fun tint(drawable: Drawable, context: Context, colorAttr: Int) {
        val next: Int
        // Only the shape and gradient branches reach the counter update at the end of the method.
        // The color branch and the else branch both return early.
        when (drawable) {
            is ShapeDrawable -> {
                val step = flowState + 27
                flowIndex = step % 128
                step % 2
                // The color is written to the Paint that the ShapeDrawable draws with.
                val paint = drawable.paint
                paint.color = ColorResolver.resolve(colorAttr, context)
                next = flowIndex + 33
            }

            is GradientDrawable -> {
                drawable.setColor(ColorResolver.resolve(colorAttr, context))
                next = flowIndex + 85
            }

            is ColorDrawable -> {
                val step = flowState + 125
                flowIndex = step % 128
                if (step % 2 == 0) {
                    drawable.color = ColorResolver.resolve(colorAttr, context)
                    37 / 0
                    return
                }
                drawable.color = ColorResolver.resolve(colorAttr, context)
                return
            }

            else -> return
        }
        flowState = next % 128
        next % 2
    }
}
