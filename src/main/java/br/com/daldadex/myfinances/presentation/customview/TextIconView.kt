/*
 * A text view that draws text in an icon font applied through FontLoader. The font is not applied
 * when rendering in the layout editor's edit mode.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support.FontLoader

class TextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            FontLoader.applyFont(this, "fonts/itaufonts_master_24px_v1.ttf")
        }
    }
}
