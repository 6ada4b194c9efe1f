/*
 * Builds a radio button styled as an orange square, with a fixed background, text colour, button
 * drawable, 14sp centred text and a label from resources. The init block first applies that
 * default label and then replaces it with the srb_text XML attribute, lowercased with the device
 * locale, when that attribute is present and non-empty.
 */
package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import common.R
import support.ViewListeners

/**
 * Extensao de RadioButton com o visual quadrado laranja dos componentes
 */
class OrangeSquaredRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    private val defaultText: String = context.getString(R.string.componentesui_radiobutton)

    init {
        setBackgroundResource(R.drawable.componentesui_orange_squared_radiobutton_background)
        setTextColor(ContextCompat.getColor(context, R.color.componentesui_orange_squared_radiobutton_text))
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.componentesui_squared_radiobutton_button)
        // Size is given in sp so it follows the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
        text = defaultText
        ViewListeners.setOnClickListener(this, View.OnClickListener {})

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquaredRadioButton)

        // Carrega o valor de texto definido a partir dos atributos XML
        typedArray.getString(R.styleable.SquaredRadioButton_srb_text)?.also { text ->
            if (text.isNotEmpty()) {
                // Example: srb_text "SIM" becomes "sim" in most locales, while an empty or missing
                // attribute keeps defaultText.
                this.text = text.lowercase(Locale.getDefault())
            }
        }
        // Recycling hands the TypedArray back to the system, so it must come after the last read
        // from it.
        typedArray.recycle()
    }
}
