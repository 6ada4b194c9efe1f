/*
 * Shows text in a font loaded from the app's assets: each of the three constructors delegates to
 * the superclass, then the shared init block replaces the typeface.
 */
package br.com.daldadex.feature.hub.helpers.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextIconView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun applyFont() {
        // The layout editor preview skips the asset load.
        if (!isInEditMode) {
            setTypeface(Typeface.createFromAsset(context.assets, "fonts/itaufonts_master_24px_v1.ttf"))
        }
    }

    init {
        applyFont()
    }
}
