package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import common.R
import common.bindView

/**
 * Componente BlueButton azul qualquer
 * É possível incluir apenas o texto desejado
 * Nota: utilizando android:textAllCaps=false não ira filtrar pra upper.
 * O ideal seria utilizar a propriedade custom bt_text
 * ATENÇÃO: Caso necessário, use o app:bt_text pois ele converte o texto para lowercase
 */
class BlueButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val botaoAzul by bindView<AppCompatButton>(R.id.bt_blueButton)

    private val defaultText = context.getString(R.string.componentesui_button)
    private var currentText: CharSequence = defaultText

    init {
        inflate(context, R.layout.componentesui_itau_button_blue, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.Button)

        botaoAzul?.text = defaultText

        // Only a non-empty bt_text replaces defaultText. It is lowercased, and all-caps is
        // switched off so the lowercase text shows as written. A missing or empty value keeps the
        // default.
        a.getString(R.styleable.Button_bt_text)?.let { text ->
            if (text.isNotEmpty()) {
                botaoAzul?.text = text.lowercase(Locale.getDefault())
                botaoAzul?.setSupportAllCaps(false)
            }
        }
        a.recycle()
    }

    /**
     * Text set here is shown as given, with no lowercasing and no change to all-caps, unlike
     * bt_text.
     */
    fun setText(s: CharSequence) {
        currentText = s
        botaoAzul?.text = currentText
    }

    /**
     * The listener goes on both the container and the inner button, because the clickable inner
     * button takes taps over its own area.
     */
    override fun setOnClickListener(callback: OnClickListener?) {
        super.setOnClickListener(callback)
        botaoAzul?.setOnClickListener(callback)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        botaoAzul?.isEnabled = enabled
    }

    /**
     * The state comes from the inner button. It is true when that button is not bound.
     */
    override fun isEnabled(): Boolean {
        return botaoAzul?.isEnabled ?: true
    }
}
