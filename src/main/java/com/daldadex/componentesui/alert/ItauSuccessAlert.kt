/*
 * Builds a success alert from an inflated card layout. Its fields start from resource defaults,
 * and loadAttributes overrides them from the ItauAlert attributes resolved through defStyle and
 * the ItauSuccessAlert style. applyAttributes then writes them into the views from a second
 * TypedArray read from attrs alone. Outside edit mode the alert is hidden at construction, and
 * hide is the only visibility control here. In edit mode the icon view stays null, so every view
 * write uses safe calls.
 */
package com.daldadex.componentesui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import o.R
import androidx.core.content.ContextCompat

class ItauSuccessAlert @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var style = R.style.ItauSuccessAlert

    /**
     * These are resource defaults. loadAttributes replaces the strings only when the attribute is
     * present and non-empty, and replaces the colors whenever the attribute is set.
     */
    private var icon = context.resources.getString(R.string.componentesui_fonte_alerta)
    private var message = context.resources.getString(R.string.componentesui_texto_alerta_vazio)
    private var messageColor = ContextCompat.getColor(context, R.color.componentesui_itau_success_alert_text_color)
    private var color = ContextCompat.getColor(context, R.color.componentesui_itau_success_alert_card_color)

    private var iconView: TextView? = null
    private var messageView: TextView? = null
    private var cardView: CardView? = null

    init {
        val inflater = ConstraintLayout.inflate(context, R.layout.componentesui_itau_success_alert, this)
        if (!isInEditMode) {
            // In edit mode iconView is never assigned, so the icon writes in applyIconText do
            // nothing there.
            iconView = inflater.findViewById(R.id.tv_itau_alert_icon)
        }

        messageView = inflater.findViewById(R.id.tv_itau_alert_texto)
        cardView = inflater.findViewById(R.id.cd_itau_alert)

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        loadAttributes()

        // This array is read from attrs only, with no default style. A value missing from the XML
        // therefore falls back, in applyAttributes, to the fields that loadAttributes already
        // filled from the style.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauAlert)
        if (!isInEditMode) {
            hide()
        }
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    fun hide() {
        visibility = View.GONE
    }

    private fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauAlert, defStyle, R.style.ItauSuccessAlert)
        // Example: ia_message="" yields an empty string, takeIf turns it into null, and message
        // keeps its resource default.
        icon = typedArray.getString(R.styleable.ItauAlert_ia_icon)?.takeIf { it.isNotEmpty() } ?: icon
        message = typedArray.getString(R.styleable.ItauAlert_ia_message)?.takeIf { it.isNotEmpty() } ?: message
        messageColor = typedArray.getColor(R.styleable.ItauAlert_ia_message_color, messageColor)
        color = typedArray.getColor(R.styleable.ItauAlert_ia_color, color)
        typedArray.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyCardColor(typedArray)
        applyIconText(typedArray)
        applyMessage(typedArray)
    }

    private fun applyCardColor(typedArray: TypedArray) {
        val bgColor = typedArray.getColor(R.styleable.ItauAlert_ia_color, color)
        cardView?.setCardBackgroundColor(bgColor)
    }

    private fun applyIconText(typedArray: TypedArray) {
        iconView?.text = icon
        typedArray.getString(R.styleable.ItauAlert_ia_icon)?.let {
            if (it.isNotEmpty()) {
                iconView?.text = it
            }
        }
        // The icon is tinted with the message color attribute; this view has no separate icon
        // color.
        iconView?.setTextColor(typedArray.getColor(R.styleable.ItauAlert_ia_message_color, messageColor))
    }

    private fun applyMessage(typedArray: TypedArray) {
        messageView?.text = message
        typedArray.getString(R.styleable.ItauAlert_ia_message)?.let {
            if (it.isNotEmpty()) {
                messageView?.text = it
            }
        }
        messageView?.setTextColor(typedArray.getColor(R.styleable.ItauAlert_ia_message_color, messageColor))
    }

    companion object

}
