/*
 * Builds a tooltip card by inflating a fixed layout into this ConstraintLayout and keeping its
 * title, message, action button, close button and arrow as fields. Callers fill and style the
 * tooltip through setters. Most of these pass a raw Int through ThemeUtils before applying it to
 * one child view. Click callbacks are plain Kotlin functions wrapped in ClickAdapter. During
 * construction, layout listeners install accessibility delegates so the title is reported as a
 * heading and the message is not.
 */
package com.daldadex.atendimento_one_to_one

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import o.ThemeUtils
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import o.ViewListeners

class TooltipView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val cardView: MaterialCardView
    private val titleView: TextView
    private val messageView: TextView
    private val actionButton: MaterialButton
    private val closeButton: ImageView
    private val arrowView: ImageView

    init {
        // Inflation must run before the lookups below. The layout is attached to this view, so
        // findViewById finds its children here.
        View.inflate(context, R.layout.avi_tooltip_view, this)
        cardView = findViewById(R.id.avi_card_view)
        titleView = findViewById(R.id.avi_text_view_title)
        messageView = findViewById(R.id.avi_text_view_message)
        actionButton = findViewById(R.id.avi_button_action)
        closeButton = findViewById(R.id.avi_image_view_close)
        arrowView = findViewById(R.id.avi_image_view_arrow)
        //to modify accessibility focusable
        addLayoutListener(titleView, true)
        // The title passes true and the message passes false. This flag becomes the heading value
        // set in the delegate.
        addLayoutListener(messageView, false)
    }

    fun setCardBackgroundColor(color: Int) {
        cardView.setCardBackgroundColor(ThemeUtils.resolveColor(context, color))
        // The arrow gets the same resolved color as the card, so the pointer matches the card
        // body.
        arrowView.imageTintList = ThemeUtils.resolveColor(context, color)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitleFont(font: Int) {
        titleView.typeface = ThemeUtils.resolveTypeface(context, font)
    }

    fun setTitleFontColor(color: Int) {
        titleView.setTextColor(ThemeUtils.resolveColor(context, color))
    }

    fun setTitleSize(size: Float) {
        // TextView's one-argument setTextSize reads the value as sp, so 14f means 14 scaled
        // pixels.
        titleView.textSize = size
    }

    fun setMessage(message: String) {
        messageView.text = message
    }

    fun setMessageFont(font: Int) {
        messageView.typeface = ThemeUtils.resolveTypeface(context, font)
    }

    fun setMessageFontColor(color: Int) {
        messageView.setTextColor(ThemeUtils.resolveColor(context, color))
    }

    fun setMessageSize(size: Float) {
        messageView.textSize = size
    }

    fun setActionButtonLabel(label: String) {
        actionButton.text = label
    }

    fun setActionButtonBorderColor(color: Int) {
        actionButton.strokeColor = ThemeUtils.resolveColor(context, color)
    }

    fun setActionButtonTextColor(color: Int) {
        actionButton.setTextColor(ThemeUtils.resolveColor(context, color))
    }

    fun setActionButtonTextFont(font: Int) {
        actionButton.typeface = ThemeUtils.resolveTypeface(context, font)
    }

    fun setCloseButtonIcon(icon: Int) {
        closeButton.setImageDrawable(ThemeUtils.resolveDrawable(context, icon))
    }

    fun setCloseButtonIconColor(color: Int) {
        closeButton.imageTintList = ThemeUtils.resolveColor(context, color)
    }

    fun setActionButtonAccessibilityText(text: String) {
        actionButton.contentDescription = text
    }

    fun setCloseButtonAccessibilityText(text: String) {
        closeButton.contentDescription = text
    }

    fun setOnActionClicked(listener: Function0<Unit>) {
        // Each call wraps the function in a new ClickAdapter and hands it to ViewListeners
        // together with the button.
        ViewListeners.setOnClickListener(actionButton, ClickAdapter(listener))
    }

    fun setOnCloseClicked(listener: Function0<Unit>) {
        ViewListeners.setOnClickListener(closeButton, ClickAdapter(listener))
    }

    //to modify accessibility focusable
    private fun addLayoutListener(view: View, isTitle: Boolean) {
        // The listener is registered on the view's tree observer and never removed. The delegate
        // below is set on the first global layout pass and set again on every later pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        v: View, infoCompat: AccessibilityNodeInfoCompat?
                    ) {
                        // Calling super first fills the default node info, so the lines below
                        // adjust it instead of building it from nothing.
                        super.onInitializeAccessibilityNodeInfo(v, infoCompat)
                        infoCompat?.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.CardSelected)
                        infoCompat?.GradientDnsDTO(false)
                        // Only the title view, which was given true, is reported as a heading to
                        // accessibility services.
                        infoCompat?.setHeading(isTitle)
                    }
                })
            }
        })
    }

    /**
     * Adapts a no-argument Kotlin function to View.OnClickListener. The clicked view is ignored,
     * so one function can serve either button.
     */
    private class ClickAdapter(private val listener: Function0<Unit>) : View.OnClickListener {
        override fun onClick(view: View) {
            listener.invoke()
        }
    }
}
