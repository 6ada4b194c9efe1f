/*
 * Radio button that styles itself in code: it sets the background, text color, check drawable,
 * 14sp centered text and a default label, then an optional srb_text attribute replaces that label
 * in lowercase. Because init runs after the superclass constructor has read the XML, values such
 * as text color, size or gravity given in the layout are overwritten here.
 */
package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import common.R
import androidx.core.content.ContextCompat

/**
 * Componente RadioButton azul quadrado
 * É possível incluir apenas o texto desejado
 */
class BlueSquaredRadioButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,defStyleAttr: Int = 0) : AppCompatRadioButton(context, attributeSet, defStyleAttr) {
    private val self : BlueSquaredRadioButton
    private val defaultText = context.getString(R.string.componentesui_radiobutton)

    init {
        self = this

        this.setBackgroundResource(R.drawable.componentesui_blue_squared_radiobutton_background)
        this.setTextColor(ContextCompat.getColor(context, R.color.componentesui_blue_squared_radiobutton_text))
        this.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.componentesui_squared_radiobutton_button))
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        this.gravity = Gravity.CENTER
        this.setText(defaultText)

        // Registers a no-op listener, which also marks the view clickable.
        this.setOnClickListener(View.OnClickListener{})

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.SquaredRadioButton)

        // An absent or empty srb_text keeps the default label; for example "Sim" is shown as
        // "sim".
        a.getString(R.styleable.SquaredRadioButton_srb_text)?.let {text ->
            if(text.isNotEmpty()){
                self.setText(text.lowercase(Locale.getDefault()))
            }
        }

        a.recycle()
    }
}
