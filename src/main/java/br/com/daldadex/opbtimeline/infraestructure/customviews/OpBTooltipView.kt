/*
 * Compound tooltip that reads its text and type from XML attributes, then inflates one of three
 * layouts into itself and fills the bound text view. The type picks the layout once, at
 * construction; later calls can only change the text and shift the arrow horizontally.
 */
package br.com.daldadex.opbtimeline.infraestructure.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import support.R
import common.bindView

class OpBTooltipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tooltipTextView: TextView? by bindView(R.id.tooltipTextView)
    private val tooltipArrowIndicator: View by bindView(R.id.arrowIndicatorDown)
    private var tooltipType: Int = 0
    private var tooltipText: String? = ""

    companion object {}

    /**
     * Attributes must be read first, because inflateLayout picks the layout from tooltipType and
     * fills it with tooltipText.
     */
    init {
        readAttributes(attrs)
        inflateLayout()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.tml_TooltipView, 0, 0)
        try {
            if (tooltipText.isNullOrEmpty()) {
                tooltipText = typedArray.getString(R.styleable.tml_TooltipView_tml_tooltipText)
            }
            tooltipType = typedArray.getInteger(R.styleable.tml_TooltipView_tml_tooltipType, 0)
        } finally {
            // The finally block recycles the TypedArray even if a read throws.
            typedArray.recycle()
        }
    }

    private fun inflateLayout() {
        // Type 0 points down, type 2 points up-right, any other type uses the error layout
        val layoutResource = when (tooltipType) {
            0 -> R.layout.tml_view_redesign_tooltip_blue_arrow_down_right
            2 -> R.layout.tml_view_tooltip_blue_arrow_up_right
            else -> R.layout.tml_view_tooltip_error
        }
        inflate(context, layoutResource, this)
        setText(tooltipText)
    }

    fun setText(text: String?) {
        tooltipTextView?.text = text
    }

    /**
     * Only positive values move the arrow, setting translationX in pixels (40 shifts it 40 px
     * right); zero or less leaves it unchanged.
     */
    fun setArrowPosition(arrowIndicatorPaddingLeftDimenRes: Int) {
        if (arrowIndicatorPaddingLeftDimenRes > 0) {
            tooltipArrowIndicator.translationX = arrowIndicatorPaddingLeftDimenRes.toFloat()
        }
    }
}
