/*
 * A text view whose three constructors all switch its typeface to a font file loaded from the
 * app's assets.
 */
package br.com.daldadex.contestacao.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextIconView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        setCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        setCustomFont()
    }

    private fun setCustomFont() {
        // In edit mode, such as a layout preview, the asset load is skipped and the default
        // typeface stays.
        if (!isInEditMode) {
            setTypeface(Typeface.createFromAsset(context.assets,
                "fonts/itaufonts_master_24px_v1.ttf"))
        }
    }
}
