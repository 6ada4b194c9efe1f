/*
 * Shows a warning banner: a text view, an icon and a container inflated from a layout, styled from
 * XML attributes, then collapsed on the first measure. The init block reads the attributes twice:
 * loadAttributes resolves them with the default style into fields, and applyStyle reads the tag's
 * own attributes and applies them to the child views, using those fields as fallbacks. onMeasure
 * caches the container's size once and calls updateCollapsed(false), which shrinks the container
 * and sets the collapsed flag. onLayout then turns that flag into GONE or VISIBLE.
 */
package com.daldadex.componentesui.alert

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daldadex.componentesui.icon.TextIconView
import o.DisplayUnits
import o.HeightAnimation
import support.R

class ItauWarnV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Constructor parameters are kept as fields so that loadAttributes, a separate method, can
     * read them.
     */
    private val attributeSet = attrs
    private val defStyle = defStyle

    private var textView: TextView? = null
    private var icon: TextIconView? = null

    /**
     * One-shot guard, so the caching and the initial collapse run on the first onMeasure only.
     */
    private var measured: Boolean = false

    private var container: ConstraintLayout? = null

    private var text: String = "Lorem Ipsum"
    private var textSize: Float = 18f
    private var textColor: Int = ContextCompat.getColor(context, android.R.color.black)
    private var backgroundColor: Int =
        ContextCompat.getColor(context, android.R.color.holo_orange_light)
    private var defaultAnimationDuration: Int = 250
    /**
     * updateCollapsed reads this value; applyStyle and setAnimationDuration keep it equal to
     * animationDuration.
     */
    private var pendingAnimationDuration: Int = 250
    private var animationDuration: Int = 250

    init {
        // Passing this as the root attaches the inflated children to this view, so findViewById
        // below searches them.
        val inflatedView = inflate(context, R.layout.componentesui_itau_warn_v2, this)
        textView = inflatedView.findViewById(R.id.tv_text)
        container = inflatedView.findViewById(R.id.ct_warningView)

        // In the layout editor the icon is never looked up, so it stays null and applyStyle's icon
        // colouring does nothing.
        if (!isInEditMode) {
            icon = inflatedView.findViewById(R.id.tv_icon)
        }
        // loadAttributes must run first, because applyStyle uses the fields it fills as fallback
        // values.
        loadAttributes()

        // No defStyle or default style here, so only attributes written on the tag itself replace
        // the loaded values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauWarnV2)
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    /**
     * null leaves visibility untouched in onLayout, true hides the container and false shows it.
     */
    private var collapsed: Boolean? = null

    private var measuredHeightCache: Int? = null
    private var measuredWidthCache: Int? = null
    private var translationYCache: Float? = null

    // Shrinks the container to a height of 1px, either animated or immediately;
    // onLayout hides the container once it is marked as collapsed.
    fun updateCollapsed(animate: Boolean) {
        if (animate) {
            val heightAnimation = container?.let { HeightAnimation(it) }
            heightAnimation?.duration = pendingAnimationDuration.toLong()
            heightAnimation?.setCollapsing(true)

            container?.layoutParams?.let { heightAnimation?.setHeights(it.height, 1) }

            // Cleared while animating so that onLayout does not change visibility mid-animation.
            collapsed = null

            container?.startAnimation(heightAnimation)
        } else if (!animate) {
            val params = container?.layoutParams
            // Same 1px target as the animated path, applied at once through layout params.
            params?.height = 1
            container?.layoutParams = params

            collapsed = true

            container?.requestFocus()
        }
    }

    /**
     * Calls made after construction win over the XML duration, because applyStyle runs only during
     * init.
     */
    fun setAnimationDuration(value: Int) {
        pendingAnimationDuration = value
        animationDuration = value
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!measured) {
            measured = true

            // Taken after super.onMeasure, so these are the container's measured values before it
            // is collapsed.
            measuredHeightCache = container?.measuredHeight
            measuredWidthCache = container?.measuredWidth
            translationYCache = container?.translationY

            if (!isInEditMode) {
                // The banner starts collapsed: this sets collapsed to true, and the next onLayout
                // marks the container GONE.
                updateCollapsed(false)
            }
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!isInEditMode) {
            if (collapsed != null) {
                if (collapsed!!) {
                    container?.visibility = View.GONE
                } else if (!collapsed!!) {
                    container?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItauWarnV2, defStyle,
            R.style.ItauWarnV2
        )

        // getString returns null when the attribute is absent, so the current text is kept.
        text = typedArray.getString(R.styleable.ItauWarnV2_iw2_text) ?: text
        textSize = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, textSize)
        textColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, textColor)
        defaultAnimationDuration = typedArray.getInt(
            R.styleable.ItauWarnV2_iw2_animationDuration,
            defaultAnimationDuration
        )

        backgroundColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, backgroundColor)

        typedArray.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyStyle(typedArray)
    }

    private fun applyStyle(typedArray: TypedArray) {
        var size = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, textSize)
        // Text size has a floor of 18sp: a 12sp attribute is raised to 18sp, while 24sp stays. The
        // px value is converted back to sp for setTextSize.
        if (DisplayUnits.pxToSp(size) < 18f) {
            size = DisplayUnits.spToPx(18f)
        }
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUnits.pxToSp(size))
        // A non-empty text on the tag replaces this text below; an empty string keeps it.
        textView?.text = text

        typedArray.getString(R.styleable.ItauWarnV2_iw2_text)?.let { value ->
            if (value.isNotEmpty()) {
                textView?.text = value
            }
        }

        val textColorValue =
            typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, textColor)
        textView?.setTextColor(textColorValue)

        // The icon follows the text colour.
        icon?.setTextColor(textColorValue)

        // This overwrites any earlier duration. updateCollapsed reads pendingAnimationDuration,
        // so it is set as well.
        animationDuration =
            typedArray.getInt(R.styleable.ItauWarnV2_iw2_animationDuration, defaultAnimationDuration)
        pendingAnimationDuration = animationDuration

        val backgroundColorValue = typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, backgroundColor)
        container?.setBackgroundColor(backgroundColorValue)
    }

}
