/*
 * Vertical banner showing an icon text and a message over a background color. The constructor
 * inflates the layout, caches the icon and message TextViews, then reads the XML attributes into a
 * SimpleStatusConfig and sends it through setConfig, the same path callers use later. setConfig
 * gives both views one text color, sets the background, removes the icon from accessibility and
 * sets the message last, which also requests focus and announces it.
 */
package com.daldadex.componentesui.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.daldadex.componentesui.R
import support.SimpleStatusConfig
import support.StatusConfig
import androidx.core.view.ViewCompat

class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var iconView: TextView? = null
    private var messageView: TextView? = null

    init {
        inflateView(context)
        setupAttrs(context, attrs)
    }

    private fun inflateView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.componentesui_view_status, this, true)
        iconView = view.findViewById(R.id.componentesui_ic_status)
        messageView = view.findViewById(R.id.componentesui_texto_status)
        orientation = VERTICAL
    }

    private fun setupAttrs(context: Context, attrs: AttributeSet?) {
        // No defStyleAttr is passed here, so a theme default style does not feed these attributes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ComponentesUiStatusView)
        val icon = a.getString(R.styleable.ComponentesUiStatusView_icone)
        val message = a.getString(R.styleable.ComponentesUiStatusView_mensagem)
        // Both colors are read as resource ids and resolved below; a missing attribute falls back
        // to the componentesui_FFFFFF color resource.
        val backgroundColor = a.getResourceId(
            R.styleable.ComponentesUiStatusView_corBackground, R.color.componentesui_FFFFFF)
        val textColor = a.getResourceId(
            R.styleable.ComponentesUiStatusView_corForeground, R.color.componentesui_FFFFFF)
        val bgColor = ContextCompat.getColor(this.context, backgroundColor)
        // Without an explicit foreground, the message's current text color from the inflated
        // layout is kept; the fallback resource is used only when the message view is null.
        val fgColor = if (a.hasValue(R.styleable.ComponentesUiStatusView_corForeground)) {
            ContextCompat.getColor(this.context, textColor)
        } else {
            messageView?.currentTextColor ?: ContextCompat.getColor(this.context, textColor)
        }
        setConfig(SimpleStatusConfig(icon, message, bgColor, fgColor))
        // Recycled only after every value has been read out into locals.
        a.recycle()
    }

    fun setConfig(configuracao: StatusConfig) {
        iconView?.text = configuracao.icon
        setTextColors(configuracao.textColor)
        applyBackground(configuracao.backgroundColor)
        applyIconStyle()
        // The message is set last, so its focus request and announcement come after colors and
        // icon are applied.
        setMensagemStatus(configuracao.message)
    }

    fun setMensagemStatus(@StringRes mensagem: Int) {
        context?.let {
            setMensagemStatus(it.getString(mensagem))
        }
    }

    fun setMensagemStatus(mensagem: CharSequence?) {
        messageView?.text = mensagem
        // The content description mirrors the text, so screen readers read the same message that
        // is shown.
        messageView?.contentDescription = mensagem
        messageView?.requestFocus()
        announceForAccessibility(mensagem)
    }

    private fun applyBackground(@ColorInt colorInt: Int) {
        setBackgroundColor(colorInt)
    }

    private fun setTextColors(textColor: Int) {
        messageView?.setTextColor(textColor)
        iconView?.setTextColor(textColor)
    }

    private fun applyIconStyle() {
        iconView?.let {
            // The icon text is excluded from screen readers, leaving the message as what they
            // read.
            ViewCompat.setImportantForAccessibility(it, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }
}
