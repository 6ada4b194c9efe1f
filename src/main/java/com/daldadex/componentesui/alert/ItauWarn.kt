/*
 * Shows a status banner whose background is chosen by the iw_status integer. The values 0, 1 and 2
 * select the success, warning and error card colors, and a missing attribute means success. Icon
 * and message texts fall back to string resources unless their attribute is non-empty, and both
 * default to the same text color resource. One TypedArray, resolved with the ItauWarn style as its
 * default, feeds every apply step. Outside edit mode the view starts GONE, and hide is the only
 * visibility method here.
 */
package com.daldadex.componentesui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import o.R
import androidx.core.content.ContextCompat

class ItauWarn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var style = R.style.ItauWarn

    /**
     * These hold resource ids, which are resolved against the current context when the attributes
     * are applied.
     */
    private val icon = R.string.componentesui_fonte_alerta
    private val message = R.string.componentesui_texto_alerta_vazio
    private val messageColor = R.color.componentesui_itau_warn_text_color

    private val errorColor = R.color.componentesui_itau_error_warn_card_color
    private val successColor = R.color.componentesui_itau_success_warn_card_color
    private val warnColor = R.color.componentesui_itau_warn_card_color

    private var iconView: TextView? = null
    private var messageView: TextView? = null
    private var container: LinearLayout? = null

    init {
        val inflater = inflate(context, R.layout.componentesui_itau_warn, this)
        if (!isInEditMode) {
            // In edit mode iconView stays null, so applyIcon changes nothing there.
            iconView = inflater.findViewById(R.id.tv_itau_warn_icon)
        }
        messageView = inflater.findViewById(R.id.tv_itau_warn_texto)
        container = inflater.findViewById(R.id.ll_itau_warn)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauWarn, defStyleAttr, style)
        if (!isInEditMode) {
            hide()
        }
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyStatus(typedArray)
        applyIcon(typedArray)
        applyMessage(typedArray)
    }

    private fun applyStatus(typedArray: TypedArray) {
        // Example: iw_status=2 picks errorColor. A value outside 0..2 matches no branch and leaves
        // the container background as the layout set it.
        when (typedArray.getInteger(R.styleable.ItauWarn_iw_status, success)) {
            success -> container?.setBackgroundColor(ContextCompat.getColor(context, successColor))
            warning -> container?.setBackgroundColor(ContextCompat.getColor(context, warnColor))
            error -> container?.setBackgroundColor(ContextCompat.getColor(context, errorColor))
        }
    }

    private fun applyIcon(typedArray: TypedArray) {
        iconView?.text = context.getString(icon)
        typedArray.getString(R.styleable.ItauWarn_iw_icon)?.let {
            if (it.isNotEmpty()) {
                iconView?.text = it
            }
        }
        // Unlike the message, the icon has its own iw_icon_color attribute, which falls back to
        // the shared text color.
        iconView?.setTextColor(typedArray.getColor(R.styleable.ItauWarn_iw_icon_color, ContextCompat.getColor(context, messageColor)))
    }

    private fun applyMessage(typedArray: TypedArray) {
        messageView?.text = context.getString(message)
        typedArray.getString(R.styleable.ItauWarn_iw_message)?.let {
            if (it.isNotEmpty()) {
                messageView?.text = it
            }
        }
        messageView?.setTextColor(typedArray.getColor(R.styleable.ItauWarn_iw_message_color, ContextCompat.getColor(context, messageColor)))
    }

    fun hide() {
        visibility = View.GONE
    }

    companion object {
        private const val success = 0
        private const val warning = 1
        private const val error = 2
    }

}
