/*
 * A button that passes itself and a bundled font path to FontLoader.applyFont each time it is
 * constructed.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import support.FontLoader

class ButtonIconView
@JvmOverloads
constructor(context: Context,
                     attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatButton(context, attrs){

    init {
        // Skipped in the layout editor preview, where isInEditMode is true, so the font call runs
        // only at runtime.
        if (!isInEditMode)
            FontLoader.applyFont(this, "fonts/basepfm_itaufonts_master_24px_v2.ttf")
    }
}
