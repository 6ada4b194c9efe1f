/*
 * Builds the error variant of the alert card, with the same child view ids and ItauAlert
 * attributes as the plain alert but its own layout, default style and error color resources. The
 * constructor inflates the layout, finds the child views, lets readStyle fold the ItauErrorAlert
 * style into the fallback fields, then applies card color, icon and message and hides the view
 * outside edit mode. The second attribute read in init passes no default style, so it sees only
 * values from the tag, its style attribute and the theme. Values that exist only in the
 * ItauErrorAlert style reach the views through the fallback fields.
 */
package com.daldadex.componentesui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import common.R

class ItauErrorAlert @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Default style resource, used only by the attribute read in readStyle.
     */
    private val defStyleRes = R.style.ItauErrorAlert
    private var iconFont = context.resources.getString(R.string.componentesui_fonte_alerta)
    /**
     * Same empty-alert text resource as the plain alert; only the two colors come from
     * error-specific resources.
     */
    private var defaultMessage =
        context.resources.getString(R.string.componentesui_texto_alerta_vazio)
    private var textColor = ContextCompat.getColor(context, R.color.componentesui_itau_error_alert_text_color)
    private var cardColor = ContextCompat.getColor(context, R.color.componentesui_itau_error_alert_card_color)

    private var iconView: TextView? = null
    private var messageView: TextView? = null
    private var cardView: CardView? = null

    init {
        val view = inflate(context, R.layout.componentesui_itau_error_alert, this)

        // In edit mode iconView stays null and the icon text and color are never set.
        if (!isInEditMode) iconView = view.findViewById(R.id.tv_itau_alert_icon)
        messageView = view.findViewById(R.id.tv_itau_alert_texto)
        cardView = view.findViewById(R.id.cd_itau_alert)

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        readStyle()
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ItauAlert)
        applyAttributes(styledAttributes)

        if (!isInEditMode) hide()

        styledAttributes.recycle()
    }

    private fun readStyle() {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ItauAlert, defStyleAttr, defStyleRes)
        // Empty strings fall back to the resource value, the same as a missing attribute.
        iconFont = styledAttributes.getString(R.styleable.ItauAlert_ia_icon)?.takeIf { it.isNotEmpty() } ?: iconFont
        defaultMessage = styledAttributes.getString(R.styleable.ItauAlert_ia_message)?.takeIf { it.isNotEmpty() } ?: defaultMessage
        textColor = styledAttributes.getColor(R.styleable.ItauAlert_ia_message_color, textColor)
        cardColor = styledAttributes.getColor(R.styleable.ItauAlert_ia_color, cardColor)
        styledAttributes.recycle()
    }

    private fun applyAttributes(styledAttributes: TypedArray) {
        applyCardColor(styledAttributes)
        applyIcon(styledAttributes)
        applyMessage(styledAttributes)
    }

    private fun applyCardColor(styledAttributes: TypedArray) {
        // When the tag sets no ia_color, the card gets cardColor, which already holds the styled
        // or resource color.
        cardView?.setCardBackgroundColor(
            styledAttributes.getColor(
                R.styleable.ItauAlert_ia_color,
                cardColor
            )
        )
    }

    private fun applyIcon(styledAttributes: TypedArray) {
        // Order matters: the fallback is written before the attribute value so that a present,
        // non-empty ia_icon wins.
        iconView?.text = iconFont
        styledAttributes.getString(R.styleable.ItauAlert_ia_icon)?.takeIf { it.isNotEmpty() }
            ?.let { iconValue ->
                iconView?.text = iconValue
            }
        // The icon is tinted with the message color attribute; no separate icon color is read.
        iconView?.setTextColor(
            styledAttributes.getColor(
                R.styleable.ItauAlert_ia_message_color,
                textColor
            )
        )
    }

    private fun applyMessage(styledAttributes: TypedArray) {
        // A missing or empty ia_message leaves defaultMessage on screen.
        messageView?.text = defaultMessage
        styledAttributes.getString(R.styleable.ItauAlert_ia_message)?.takeIf { it.isNotEmpty() }
            ?.let { messageValue ->
                messageView?.text = messageValue
            }
        messageView?.setTextColor(
            styledAttributes.getColor(
                R.styleable.ItauAlert_ia_message_color,
                textColor
            )
        )
    }

    /**
     * Uses GONE, so the alert takes no space in its parent while hidden.
     */
    fun hide() {
        visibility = View.GONE
    }

    companion object
}
