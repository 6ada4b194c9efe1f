/*
 * A button whose constructors all apply a bold font asset through FontLoader. The constructors
 * that receive attributes then replace that typeface, outside edit mode, with the one
 * TypefaceProvider returns for the titleText attribute, so the attribute wins.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import br.com.daldadex.basepfm.R
import o.TypefaceProvider
import support.FontLoader

class TypefacedButtonView: AppCompatButton {

    constructor(context: Context): super(context) {
        applyFont()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        applyFont()
        if(!isInEditMode)
            setTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :super(context, attrs, defStyle) {
        applyFont()
        if(!isInEditMode)
            setTypeface(attrs)
    }

    private fun applyFont() {

        FontLoader.applyFont(this, "fonts/basepfm_Itau_Text_App_Bold.ttf")
    }

    /**
     * Does nothing for null attributes. A missing titleText is passed on as null, and the typed
     * array is recycled after reading.
     */
    fun setTypeface(attrs: AttributeSet?) {
        if(attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedButtonView)
            val titleText = a.getString(R.styleable.TypefacedButtonView_titleText)
            typeface = TypefaceProvider
                    .getTypeface(context, titleText)
            a.recycle()
        }
    }
}
