/*
 * Shows a colored warning strip with a message and an icon, and collapses it to a layout height of
 * 1 pixel once it is first measured. Construction reads the ItauWarnV2 attributes with the
 * ItauErrorWarnV2 style into default fields, then reads them again without a default style and
 * applies text size, text, colors, background and animation duration. collapse either animates the
 * container's layout height down with HeightAnimation or sets it at once. hiddenState records the
 * immediate case, and onLayout turns it into the container's visibility on each layout pass.
 */
package com.daldadex.componentesui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.componentesui.icon.TextIconView
import androidx.core.content.ContextCompat
import o.HeightAnimation
import common.R
import o.DisplayUnits

private const val ANIMATION_DURATION_INT = 250
/**
 * Target layout height in pixels for both collapse paths.
 */
private const val DEFAULT_COLLAPSE_HEIGHT = 1

class ItauErrorWarnV2 @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fallback text; a styled iw2_text replaces it even when empty, while applyTextStyle ignores
     * only empty tag values.
     */
    private var defaultText = "Lorem Ipsum"
    /**
     * The literal 18f is used only when the style has no iw2_textSize; a styled value arrives in
     * pixels from getDimension.
     */
    private var defaultTextSize = 18f
    private var defaultTextColor = ContextCompat.getColor(context, R.color.componentesui_itau_error_warn_v2_text_color)
    private var defaultBackgroundColor = ContextCompat.getColor(context, R.color.componentesui_itau_error_warn_v2_card_color)
    private var defaultAnimationDuration = ANIMATION_DURATION_INT
    /**
     * collapse reads only this field. It takes the styled value, then changes on setAnimationDuration.
     */
    private var animationDuration = ANIMATION_DURATION_INT
    private var styledAnimationDuration = ANIMATION_DURATION_INT

    private var container: ConstraintLayout? = null
    private var messageView: TextView? = null
    private var iconView: TextIconView? = null

    /**
     * Null leaves the container's visibility untouched in onLayout; true makes it GONE, false
     * VISIBLE.
     */
    private var hiddenState: Boolean? = null
    /**
     * Container size and vertical offset captured on the first measure pass.
     */
    private var savedHeight: Int? = null
    private var savedWidth: Int? = null
    private var savedTranslationY: Float? = null

    /**
     * Ensures the capture and the initial collapse in onMeasure happen only once per view
     * instance.
     */
    private var measured = false

    init {
        val view = inflate(context, R.layout.componentesui_itau_error_warn_v2, this)

        container = view.findViewById(R.id.ct_warningView)
        messageView = view.findViewById(R.id.tv_text)

        // Stays null in edit mode, so only the message gets the text color there.
        if (!isInEditMode) iconView = view.findViewById(R.id.tv_icon)

        readStyle()
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ItauWarnV2)
        applyAttributes(styledAttributes)
        styledAttributes.recycle()
    }

    private fun readStyle() {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ItauWarnV2, defStyleAttr, R.style.ItauErrorWarnV2)
        defaultText = typedArray.getString(R.styleable.ItauWarnV2_iw2_text) ?: defaultText
        defaultTextSize = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, defaultTextSize)
        defaultTextColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, defaultTextColor)
        defaultAnimationDuration =
            typedArray.getInt(R.styleable.ItauWarnV2_iw2_animationDuration, defaultAnimationDuration)
        defaultBackgroundColor =
            typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, defaultBackgroundColor)
        typedArray.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyTextStyle(typedArray)
    }

    private fun applyTextStyle(typedArray: TypedArray) {
        val textSize = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, defaultTextSize)
        // If the scaled size is under 18, DisplayUnits.spToPx(18f) replaces it. The result is scaled
        // again and applied as sp.
        val minimumTextSize = if (DisplayUnits.pxToSp(textSize) < 18f) DisplayUnits.spToPx(18f) else textSize
        messageView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUnits.pxToSp(minimumTextSize))
        messageView?.text = defaultText
        typedArray.getString(R.styleable.ItauWarnV2_iw2_text)?.takeIf { it.isNotEmpty() }?.let { text ->
            messageView?.text = text
        }

        // One color tints both message and icon.
        val color = typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, defaultTextColor)
        messageView?.setTextColor(color)
        iconView?.setTextColor(color)

        // Also copied to animationDuration, which collapse reads.
        styledAnimationDuration =
            typedArray.getInt(R.styleable.ItauWarnV2_iw2_animationDuration, defaultAnimationDuration)
        animationDuration = styledAnimationDuration
        val backgroundColor =
            typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, defaultBackgroundColor)
        container?.setBackgroundColor(backgroundColor)
    }

    fun collapse(animate: Boolean) {
        if (animate) {
            // With no container every step below does nothing, because each call goes through a
            // null-safe reference.
            val animation = container?.let { HeightAnimation(it) }
            animation?.duration = animationDuration.toLong()
            animation?.setCollapsing(true)
            val ctHeight = container?.layoutParams?.height
            // Animates from the current layout-param height down to 1; without layout params no
            // heights are set.
            if (ctHeight != null) animation?.setHeights(ctHeight, DEFAULT_COLLAPSE_HEIGHT)
            // Cleared so onLayout leaves visibility alone while the animation runs and afterwards.
            hiddenState = null
            container?.startAnimation(animation)
        } else if (!animate) {
            container?.layoutParams?.height = DEFAULT_COLLAPSE_HEIGHT
            // Reassigning the same params object requests a new layout so the height change takes
            // effect.
            container?.layoutParams = container?.layoutParams
            // The next onLayout reads this and sets the container to GONE.
            hiddenState = true
            // Asks for focus on the collapsed container; this has no effect if the container is
            // not focusable.
            container?.requestFocus()
        }
    }

    /**
     * Affects only later animated collapses, since collapse reads the duration when it builds each
     * animation.
     */
    fun setAnimationDuration(milliseconds: Int) {
        animationDuration = milliseconds
        styledAnimationDuration = milliseconds
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so the container's measured size is valid before it is saved.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // On the first measure pass, remember the container's size and start collapsed
        if (!measured) {
            measured = true
            savedHeight = container?.measuredHeight
            savedWidth = container?.measuredWidth
            savedTranslationY = container?.translationY
            // The immediate collapse changes the layout params during measuring, which queues
            // another layout pass that then applies GONE.
            if (!isInEditMode) collapse(false)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isInEditMode) {
            // Visibility is reapplied on every layout pass while hiddenState is non-null, so a
            // visibility set elsewhere is overwritten here.
            hiddenState?.let { hidden ->
                if (hidden) container?.visibility = View.GONE
                else if (!hidden) container?.visibility = View.VISIBLE
            }
        }
    }
}
