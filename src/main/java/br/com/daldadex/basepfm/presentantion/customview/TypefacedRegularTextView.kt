/*
 * Text view that applies the regular typeface from FontUtils in its constructor, for views created
 * in code or inflated from XML.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.ittimeline.util.FontUtils

class TypefacedRegularTextView : AppCompatTextView {

    /**
     * JvmOverloads also generates the one-argument constructor for Java callers.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typeface = FontUtils(context).itauFontRegular
        setTypeface(typeface)
    }
}
