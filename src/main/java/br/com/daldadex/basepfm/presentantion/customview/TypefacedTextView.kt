/*
 * Text view whose typeface comes from the typeface attribute in its layout XML and is resolved
 * through TypefaceProvider. Both constructors apply it, except in the layout editor's edit mode.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.basepfm.R
import o.TypefaceProvider

class TypefacedTextView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (!isInEditMode) {
            setTypeface(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) {
            setTypeface(attrs)
        }
    }

    /**
     * With null attrs nothing changes, so views built in code keep the default typeface. A missing
     * attribute gives a null string, which is passed on as is.
     */
    fun setTypeface(attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView)
            val typefaceText = ta.getString(R.styleable.TypefacedTextView_typeface)
            setTypeface(TypefaceProvider.getTypeface(context, typefaceText))
            // The TypedArray must not be read after recycle.
            ta.recycle()
        }
    }
}
