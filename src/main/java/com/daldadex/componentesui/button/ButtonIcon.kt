/*
 * Button whose typeface is replaced by a font file loaded from the app assets through FontLoader,
 * and each of its three constructors applies it after the superclass constructor.
 */
package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import support.FontLoader

/**
 * Componente ButtonIcon
 *
 * É possível incluir um botão apenas para exibir um icone
 */
class ButtonIcon : AppCompatButton {

    constructor(context: Context) : super(context) {
        applyIconFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyIconFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyIconFont(context)
    }

    /**
     * Runs after XML attributes are applied, so it overrides any typeface set there.
     */
    private fun applyIconFont(context: Context) {
        typeface = FontLoader.getTypeface(context.assets, "fonts/itaufonts_master_24px_v1.ttf")
    }

}
