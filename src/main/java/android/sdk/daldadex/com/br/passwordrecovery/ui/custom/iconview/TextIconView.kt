/*
 * A text view that, when constructed, replaces its typeface with a font file loaded from the app's
 * assets, and lets callers tint its text with a theme's accent color.
 */
package android.sdk.daldadex.com.br.passwordrecovery.ui.custom.iconview

import android.content.Context
import android.graphics.Typeface
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextIconView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs after the super call of whichever constructor is used, so every construction path gets
     * the asset font.
     */
    init {
        applyFont()
    }

    private fun applyFont() {
        typeface = Typeface.createFromAsset(context.assets, "fonts/pr_itaufonts_master_24px_v1.ttf")
    }

    fun setTextAccentColor(context: Context?, theme: PasswordRecoveryTheme) {
        context?.let { setTextColor(theme.accentColor(it)) }
    }
}
