/*
 * Shows a colored warning strip whose text, size, colors and animation length come from the
 * ItauWarnV2 attributes; the strip is collapsed after its first measure and expanded on request.
 * On the first onMeasure the strip's measured size and translation are cached, and outside edit
 * mode animateVisibility(false) collapses it. Later, animateVisibility(true) starts a
 * HeightAnimation toward the cached height. The hidden flag is shared state: it is true after a
 * collapse and null once expansion starts. onLayout and the layout-change listener both read it,
 * and while it is true they force the strip GONE.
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
import o.HeightAnimation
import o.R
import o.DisplayUnits
import androidx.core.content.ContextCompat

class ItauSuccessWarnV2 @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnLayoutChangeListener {
    /**
     * Only true and null are assigned here. Null means no visibility is forced, and true forces
     * GONE on each layout pass.
     */
    private var hidden: Boolean? = null
    private var messageTextSize = 18f
    private var messageText = "Lorem Ipsum"
    private var textColor = ContextCompat.getColor(context, R.color.componentesui_itau_success_warn_v2_text_color)
    private var backgroundColor = ContextCompat.getColor(context, R.color.componentesui_itau_success_warn_v2_card_color)
    /**
     * readAttributes may replace defaultDuration with the styled attribute. duration is the value
     * animateVisibility uses, and setAnimationDuration overrides both duration and styledDuration.
     */
    private var defaultDuration = 250
    private var duration = defaultDuration
    private var styledDuration = defaultDuration

    private var warningView: ConstraintLayout? = null
    private var messageView: TextView? = null
    private var iconView: TextIconView? = null

    /**
     * These are captured once, on the first measure and before the collapse changes the height;
     * cachedHeight becomes the expansion target.
     */
    private var cachedHeight: Int? = null
    private var cachedWidth: Int? = null
    private var cachedTranslationY: Float? = null

    private var measured = false

    init {
        val inflater = ConstraintLayout.inflate(context, R.layout.componentesui_itau_success_warn_v2, this)
        warningView = inflater.findViewById(R.id.ct_warningView)
        messageView = inflater.findViewById(R.id.tv_text)
        if (!isInEditMode) {
            iconView = inflater.findViewById(R.id.tv_icon)
        }

        readAttributes()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauWarnV2)
        applyAttributes(typedArray)
        typedArray.recycle()
        warningView?.addOnLayoutChangeListener(this)
    }

    fun animateVisibility(visible: Boolean) {
        if (visible) {
            val expansionAnim = warningView?.let { HeightAnimation(it) }
            expansionAnim?.duration = duration.toLong()
            expansionAnim?.setCollapsing(false)

            val heightParam = warningView?.layoutParams?.height
            // The current layout height (1 after a collapse) is the start and cachedHeight is the
            // end. With nothing cached, the start height is used for both.
            if (heightParam != null) expansionAnim?.setHeights(heightParam, cachedHeight ?: heightParam)

            hidden = null
            // The collapse left warningView GONE; a GONE view never runs its animation.
            warningView?.visibility = View.VISIBLE
            warningView?.startAnimation(expansionAnim)
        } else if (!visible) {
            // The collapse sets the layout height to 1 px rather than 0. Reassigning layoutParams
            // requests a new layout, and in that pass hidden=true makes the strip GONE.
            warningView?.layoutParams?.height = 1
            warningView?.layoutParams = warningView?.layoutParams
            hidden = true
            warningView?.requestFocus()
        }
    }

    fun setAnimationDuration(animationDuration: Int) {
        duration = animationDuration
        styledDuration = animationDuration
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs only once per instance, so later measures, including those after the collapse,
        // leave the cache untouched.
        if (!measured) {
            measured = true
            cachedHeight = warningView?.measuredHeight
            cachedWidth = warningView?.measuredWidth
            cachedTranslationY = warningView?.translationY

            if (!isInEditMode) {
                animateVisibility(false)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // While hidden is null nothing is forced, so the VISIBLE set by animateVisibility(true)
        // stands.
        if (!isInEditMode && hidden != null) {
            hidden?.let {
                if (it) {
                    warningView?.visibility = View.GONE
                } else if (!it) {
                    warningView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This is registered on warningView in init, so it applies the same rule as onLayout whenever
     * the strip itself is laid out again.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (hidden != null) {
            hidden?.let {
                if (it) {
                    warningView?.visibility = View.GONE
                } else if (!it) {
                    warningView?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun readAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauWarnV2, defStyle, R.style.ItauSuccessWarnV2)
        messageText = typedArray.getString(R.styleable.ItauWarnV2_iw2_text) ?: messageText
        messageTextSize = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, messageTextSize)
        textColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, textColor)
        defaultDuration = typedArray.getInt(R.styleable.ItauWarnV2_iw2_animationDuration, defaultDuration)
        backgroundColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, backgroundColor)
        typedArray.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyStyle(typedArray)
    }

    private fun applyStyle(typedArray: TypedArray) {
        var textSize = typedArray.getDimension(R.styleable.ItauWarnV2_iw2_textSize, messageTextSize)
        // A size whose scaled value is under 18 is replaced by DisplayUnits.spToPx(18f). That
        // result is then passed through TextSizes.scaled again when it is set.
        if (DisplayUnits.pxToSp(textSize) < 18f) {
            textSize = DisplayUnits.spToPx(18f)
        }
        // The size is set in sp after converting back from px. Example: a 10sp attribute converts
        // to under 18, is replaced by the px value of 18sp, and is set as 18sp.
        messageView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUnits.pxToSp(textSize))

        messageView?.text = messageText
        typedArray.getString(R.styleable.ItauWarnV2_iw2_text)?.let {
            if (it.isNotEmpty()) {
                messageView?.text = it
            }
        }
        val color = typedArray.getColor(R.styleable.ItauWarnV2_iw2_textColor, textColor)
        messageView?.setTextColor(color)
        iconView?.setTextColor(color)
        // duration starts equal to the styled attribute, falling back to the defaultDuration read
        // in readAttributes; a later setAnimationDuration call replaces it.
        styledDuration = typedArray.getInt(R.styleable.ItauWarnV2_iw2_animationDuration, defaultDuration)
        duration = styledDuration
        val backColor = typedArray.getColor(R.styleable.ItauWarnV2_iw2_backgroundColor, backgroundColor)
        warningView?.setBackgroundColor(backColor)
    }
}
