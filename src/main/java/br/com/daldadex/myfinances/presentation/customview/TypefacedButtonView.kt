/*
 * A button that, in every constructor, applies a bold font and replaces its layout params with
 * wrap-content params that have vertical margins. The two constructors that take attributes can
 * then swap the typeface for one named by the styleable titleText attribute, resolved through
 * TypefaceProvider. That override is skipped in edit mode and never happens in the single-argument
 * constructor.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import br.com.daldadex.myfinances.R
import o.TypefaceProvider
import support.FontLoader

class TypefacedButtonView: AppCompatButton {

    companion object {}

    constructor(context: Context): super(context){
        applyFont()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyFont()
        // applyFont has already run at this point, so the editor preview still gets the bold font
        // and margins.
        if (isInEditMode) {
            return
        }
        setTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(
        context,
        attrs,
        defStyle
    ) {
        applyFont()
        if (isInEditMode) {
            return
        }
        setTypeface(attrs)
    }

    private fun applyFont() {
        FontLoader.applyFont(this, "fonts/mf_Itau_Text_App_Bold.ttf")
        val linearLayout = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels: 20 above and 20 below, nothing on the sides.
        linearLayout.setMargins(0, 20, 0, 20)
        layoutParams = linearLayout
    }

    fun setTypeface(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.TypefacedButtonView
            )
            val font = ta.getString(R.styleable.TypefacedButtonView_titleText)
            val typeface = TypefaceProvider.getTypeface(context, font)
            // If the font name is missing or unresolved, the bold font set by applyFont stays.
            if (typeface != null) {
                this.typeface = typeface
            }
            // Recycled only after the string has been read, since reading a recycled TypedArray
            // fails.
            ta.recycle()
        }
    }
}
