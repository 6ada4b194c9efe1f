/*
 * A TypefaceSpan that applies a given Typeface when text is both drawn and measured. If the
 * paint's previous typeface had bold or italic and the new typeface lacks it, the span imitates
 * the missing style.
 */
package br.com.daldadex.feature.homeemenu.commons.view.component

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, typeface)
    }

    private fun applyStyle(paint: Paint, typeface: Typeface?) {
        // A null typeface on the paint counts as style 0, meaning normal.
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps only the style bits the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) with new ITALIC (2) gives 3 and not 2, which is 1, so only bold is
        // faked.
        val fakeStyle = oldStyle and (typeface?.style ?: 0).inv()

        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            // A negative horizontal skew slants the glyphs to the right, which imitates italic.
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
