/*
 * Text view that applies a typeface from its XML attributes through TypefaceUtils whenever it is
 * built, from code or from layout inflation.
 */
package br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils

class TypefacedTextView : AppCompatTextView {

    /**
     * Generates the one- and two-argument constructors for Java callers and the inflater.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        TypefaceUtils.setTypeface(attributeSet, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle){
        TypefaceUtils.setTypeface(attributeSet, this)
    }
}
