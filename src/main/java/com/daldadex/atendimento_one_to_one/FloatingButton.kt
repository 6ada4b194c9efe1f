/*
 * Builds a floating chat button from a ConstraintLayout that inflates a layout holding a title and
 * an icon TextView. On construction it applies a background drawable, 6dp elevation, a default
 * content description, a 56dp by 56dp size with 16dp end and bottom margins, and an accessibility
 * delegate. The public setters restyle the button afterwards. Non-empty text reveals the title and
 * switches the button to wrap-content width at 48dp height. One foreground colour is applied to
 * both the title and the icon.
 */
package com.daldadex.atendimento_one_to_one

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import support.AccessibilityInfoDelegate
import support.AccessibilityNode
import support.AccessibilitySupport
import support.ViewListeners
import support.dpToPx
import support.loadColorStateList
import support.loadDrawable
import support.loadFont

class FloatingButton constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val title: TextView
    private val icon: TextView

    init {
        // Inflation must come first, because the findViewById calls below only find views once the
        // layout is attached to this view.
        inflate(context, R.layout.avi_floating_button, this)

        title = findViewById(R.id.tv_contextualized_avi_float_title)
        icon = findViewById(R.id.ic_contextualized_avi_float_icon)

        setupView()
    }

    private fun setupView() {
        background = loadDrawable(context, R.drawable.avi_float_chat_background_button)
        elevation = dpToPx(context, 6).toFloat()
        contentDescription = context.getString(R.string.avi_floating_button_content_desc)

        val margin = dpToPx(context, 16)
        val size = dpToPx(context, 56)
        val layoutParams = LayoutParams(size, size).apply {
            setMargins(0, 0, margin, margin)
        }
        // updateLayoutSize later changes width and height on this same params object.
        this.layoutParams = layoutParams

        setAccessibility()
    }

    fun setButtonBackgroundColor(color: Int) {
        backgroundTintList = loadColorStateList(context, color)
    }

    fun setText(text: String) {
        // Empty text is ignored, so the title visibility and the square size stay unchanged.
        if (text.isNotEmpty()) {
            title.text = text
            title.visibility = View.VISIBLE
            updateLayoutSize()
        }
    }

    /**
     * Lets the button wrap its content horizontally and gives it a fixed height.
     */
    private fun updateLayoutSize() {
        val margin = dpToPx(context, 48)
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.height = margin
    }

    fun setTextFont(font: Int) {
        title.typeface = loadFont(context, font)
    }

    fun setTextAllCaps(isAllCaps: Boolean) {
        title.isAllCaps = isAllCaps
    }

    private fun applyTextColor(newColor: Int) {
        // If no colour list is loaded, the title keeps its current colour.
        loadColorStateList(context, newColor)?.let {
            title.setTextColor(it)
        }
    }

    fun setButtonIcon(text: String) {
        // Paint.hasGlyph exists only from API 23. On older releases, or when the font lacks the
        // glyph, the icon text stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (icon.paint.hasGlyph(text)) {
                icon.text = text
            }
        }
    }

    fun setButtonIconSize(size: Float) {
        icon.textSize = size
    }

    private fun applyIconColor(newColor: Int) {
        icon.setTextColor(loadColorStateList(context, newColor))
    }

    fun setAccessibilityText(text: String) {
        contentDescription = text
    }

    fun setForegroundColor(foregroundColor: Int) {
        applyTextColor(foregroundColor)
        applyIconColor(foregroundColor)
    }

    /**
     * Sets the listener that is called when the button is clicked.
     */
    fun setOnButtonClicked(listener: () -> Unit) {
        ViewListeners.setOnClickListener(this, FloatingButtonClickListener(listener))
    }

    private fun setAccessibility() {
        AccessibilitySupport.setDelegate(this, object : AccessibilityInfoDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNode?) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // This runs after super, so the label is added to the default node info. A null
                // info gets no label.
                info?.setLabel(context.getString(R.string.avi_floating_button))
            }
        })
    }
}
