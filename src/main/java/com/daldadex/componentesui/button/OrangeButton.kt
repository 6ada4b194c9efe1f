package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import common.R
import common.bindView

/**
 * Componente OrangeButton laranja qualquer
 * É possível incluir apenas o texto desejado
 * Nota: utilizando android:textAllCaps=false não ira filtrar pra upper.
 * O ideal seria utilizar a propriedade custom bt_text
 * ATENÇÃO: Caso necessário, use o app:bt_text pois ele converte o texto para lowercase
 */
class OrangeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val orangeButton by bindView<AppCompatButton>(R.id.bt_orangeButton)

    private val defaultText = context.getString(R.string.componentesui_button)
    private var currentText: CharSequence = defaultText

    init {

        inflate(context, R.layout.componentesui_itau_button_orange, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.Button)

        orangeButton?.text = defaultText

        // Only a non-empty bt_text replaces defaultText. It is lowercased, and all-caps is
        // switched off so it shows in lowercase. A missing or empty value keeps the default.
        a.getString(R.styleable.Button_bt_text)?.let { text ->
            if (text.isNotEmpty()) {
                orangeButton?.text = text.lowercase(Locale.getDefault())
                orangeButton?.setSupportAllCaps(false)
            }
        }
        a.recycle()
    }

    /**
     * Text set here is shown as given, with no lowercasing, unlike bt_text.
     */
    fun setText(s: CharSequence) {
        currentText = s
        orangeButton?.text = currentText
    }

    /**
     * The listener is attached to the container and the inner button, since the clickable inner
     * button receives taps over its own area.
     */
    override fun setOnClickListener(callback: OnClickListener?) {
        super.setOnClickListener(callback)
        orangeButton?.setOnClickListener(callback)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        orangeButton?.isEnabled = enabled
    }

    /**
     * Reflects the inner button. It is true when that button is not bound.
     */
    override fun isEnabled(): Boolean {
        return orangeButton?.isEnabled ?: true
    }
}
