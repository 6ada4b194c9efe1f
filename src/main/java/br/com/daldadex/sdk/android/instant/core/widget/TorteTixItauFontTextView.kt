package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view drawn in the Itau icon font, for icons given as text.
 */
class TorteTixItauFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The font is applied only at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, ICON_FONT_PATH)
        }
    }

    private companion object {
        const val ICON_FONT_PATH = "fonts/itaufonts_master_24px_v1.ttf"
    }
}
