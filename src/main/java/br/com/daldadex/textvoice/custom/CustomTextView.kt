/*
 * A text view that reads an optional font name from its layout attributes, loads that font file
 * from the busca_fonts asset folder and sets it as the typeface. All three constructors route into
 * the same routine; the code-only constructor passes null, so it keeps the default typeface.
 */
package br.com.daldadex.textvoice.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import o.R

class CustomTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyFontAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyFontAttributes(attrs)
    }

    constructor(context: Context) : super(context) {
        applyFontAttributes(null)
    }

    private fun applyFontAttributes(attrs: AttributeSet?) {
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomTextView
            )



            val font = typedArray.getString(R.styleable.CustomTextView_font_name)

            // If the font_name attribute is absent, getString returns null and the typeface is
            // left as inherited.
            font?.apply {
                val typeface = Typeface.createFromAsset(context.assets, "busca_fonts/$this")
                setTypeface(typeface)

            }

            typedArray.recycle()

        }

    }

}
