package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import support.FontLoader

/**
 * Componente ButtonIconView
 *
 * É possível incluir um ícone apenas para visualização
 */
class ButtonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * This runs after the superclass constructor, so this font overrides any typeface from XML
     * attributes.
     */
    init {
        FontLoader.applyFont(this, "fonts/itaufonts_master_24px_v1.ttf")
    }
}
