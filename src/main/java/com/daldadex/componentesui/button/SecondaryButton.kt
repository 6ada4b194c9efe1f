/*
 * Wraps a button from an inflated layout inside a ConstraintLayout so it can be used as one
 * secondary-style button. The init block inflates the layout, sets the default label on the inner
 * button and then replaces it with the lowercased bt_text attribute. Text, click listener and
 * enabled state set on the wrapper are forwarded to the inner button, and each forward is skipped
 * when bt_secondaryButton is not found.
 */
package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import common.R
import support.ViewListeners
import common.bindOptionalView

/**
 * Extensao de Button com o visual padrao dos componentes
 */
class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val defaultText: String = context.getString(R.string.componentesui_button)

    /**
     * Every use is null-safe, so a layout without this id turns text, listener and enabled calls
     * into no-ops on the inner button.
     */
    private val botaoScundario: AppCompatButton? by bindOptionalView(R.id.bt_secondaryButton)

    // Controla o texto atual
    private var text: CharSequence = defaultText

    init {

        ConstraintLayout.inflate(context, R.layout.componentesui_itau_button_secundary, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button)
        botaoScundario?.text = defaultText
        // Carrega o valor de texto definido a partir dos atributos XML
        typedArray.getString(R.styleable.Button_bt_text)?.also { text ->
            if (text.isNotEmpty()) {
                botaoScundario?.text = text.lowercase(Locale.getDefault())

                // Turns off all-caps so the lowercased text shows as lowercase, while the default
                // label keeps the button's own caps setting.
                botaoScundario?.setSupportAllCaps(false)
            }
        }
        typedArray.recycle()

    }

    fun setText(value: CharSequence){
        this.text = value
        botaoScundario?.text = value
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // The listener is attached to both the wrapper and the inner button, so taps on either one
        // reach it.
        botaoScundario?.let { ViewListeners.setOnClickListener(it, l) }
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        botaoScundario?.setEnabled(enabled)
    }

    override fun isEnabled(): Boolean {
        // Reports the inner button's state and falls back to true when it is missing, ignoring the
        // wrapper's own enabled flag.
        return botaoScundario?.isEnabled ?: true
    }
}
