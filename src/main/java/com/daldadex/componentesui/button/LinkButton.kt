/*
 * Link-style control built from an inflated layout that holds a button and a text view: the text
 * view shows the label, and the button carries the click listener, the enabled state and the
 * content description. init sets the default label and applies bt_text if it is given. It then
 * places the label by turning the lnk_* attribute values, read as dp, into margins on the text
 * view. Later, setText, setEnabled and setPadding update the same two children, and setPadding
 * sets those margins rather than real padding.
 */
package com.daldadex.componentesui.button

import android.content.Context
import android.util.AttributeSet
import java.util.Locale
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import o.DimensionUtils
import common.R
import common.bindView

/**
 * Componente LinkButton
 * É possível incluir apenas o texto desejado
 *
 * - lnk_paddingTopInDP
 * recebe o padding em dp para o padding top
 * - lnk_paddingLeftInDP
 * recebe o padding em dp para o padding left
 * - lnk_paddingRightInDP
 * recebe o padding em dp para o padding right
 * - lnk_paddingBottomInDP
 * recebe o padding em dp para o padding bottom
 *
 * ATENÇÃO: Caso necessário, use o app:bt_text pois ele converte o texto para lowercase
 */
class LinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val linkButton by bindView<AppCompatButton>(R.id.bt_linkButton)
    private val textButton by bindView<TextView>(R.id.tv_linkButton)

    private val defaultText = context.getString(R.string.componentesui_button)
    private var currentText: CharSequence = defaultText
    /**
     * Stays 0, so each per-side fallback below is 0 dp.
     */
    private var defaultPadding: Int = 0
    private var topPadding: Int = defaultPadding
    private var bottomPadding: Int = defaultPadding
    private var leftPadding: Int = defaultPadding
    private var rightPadding: Int = defaultPadding

    init {

        inflate(context, R.layout.componentesui_itau_link_button, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.Button)

        textButton?.text = defaultText
        linkButton?.contentDescription = defaultText

        // The label is shown lowercased, but the content description keeps the original case: "Ver
        // Mais" is displayed as "ver mais".
        a.getString(R.styleable.Button_bt_text)?.let { text ->
            if (text.isNotEmpty()) {
                textButton?.text = text.lowercase(Locale.getDefault())
                linkButton?.contentDescription = text
            }
        }
        a.recycle()

        val b = context.obtainStyledAttributes(attrs, R.styleable.LinkButton)

        // A value of -1 means the shared padding is unset; any value of 0 or more takes precedence
        // over the four per-side attributes.
        val padding = b.getInt(R.styleable.LinkButton_lnk_paddingInDP, -1)

        if (padding > -1) {
            (textButton?.layoutParams as MarginLayoutParams).apply {
                topMargin = DimensionUtils.dpToPixels(padding.toFloat(), context).toInt()
                leftMargin = DimensionUtils.dpToPixels(padding.toFloat(), context).toInt()
                rightMargin = DimensionUtils.dpToPixels(padding.toFloat(), context).toInt()
                bottomMargin = DimensionUtils.dpToPixels(padding.toFloat(), context).toInt()
                // Assigning layoutParams back makes the view apply the edited margins.
                textButton?.layoutParams = this
            }
            textButton?.requestLayout()
        } else {
            (textButton?.layoutParams as MarginLayoutParams).apply {
                // Each side falls back to 0 dp. For example, with only lnk_paddingLeftInDP=8, the
                // left margin is 8 dp in pixels and the other three are 0.
                leftMargin = DimensionUtils.dpToPixels(b.getInt(R.styleable.LinkButton_lnk_paddingLeftInDP, leftPadding).toFloat(), context).toInt()
                textButton?.layoutParams = this
                topMargin = DimensionUtils.dpToPixels(b.getInt(R.styleable.LinkButton_lnk_paddingTopInDP, topPadding).toFloat(), context).toInt()
                textButton?.layoutParams = this
                rightMargin = DimensionUtils.dpToPixels(b.getInt(R.styleable.LinkButton_lnk_paddingRightInDP, rightPadding).toFloat(), context).toInt()
                textButton?.layoutParams = this
                bottomMargin = DimensionUtils.dpToPixels(b.getInt(R.styleable.LinkButton_lnk_paddingBottomInDP, bottomPadding).toFloat(), context).toInt()
                textButton?.layoutParams = this
            }
            textButton?.requestLayout()
        }
        b.recycle()
    }

    /**
     * Unlike bt_text, text passed here is shown as given, without lowercasing, and also becomes
     * the content description.
     */
    fun setText(s: CharSequence) {
        currentText = s
        textButton?.text = currentText
        linkButton?.contentDescription = currentText
    }

    override fun setOnClickListener(callback: OnClickListener?) {
        super.setOnClickListener(callback)
        linkButton?.setOnClickListener(callback)
    }

    /**
     * Reports the button's state, or true when the button view is absent.
     */
    override fun isEnabled(): Boolean {
        return linkButton?.isEnabled ?: true
    }

    /**
     * Applies the flag to this layout and to both children, keeping isEnabled consistent with it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textButton?.isEnabled = enabled
        linkButton?.isEnabled = enabled
    }

    /**
     * Values go into the label's margins as raw pixels with no dp conversion, and super is not
     * called, so this layout's own padding is left unchanged.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (textButton?.layoutParams as MarginLayoutParams).apply {
            topMargin = top
            leftMargin = left
            rightMargin = right
            bottomMargin = bottom
            textButton?.layoutParams = this
        }
        textButton?.requestLayout()
    }
}
