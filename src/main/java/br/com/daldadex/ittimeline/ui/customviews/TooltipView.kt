/*
 * Compound view that shows a text tooltip with an arrow, built from a layout chosen by a styled
 * attribute. The constructor reads the text and type attributes first, then inflates the matching
 * layout into itself and applies the text. That order matters because the type picks the layout.
 * setText can replace the text later, and setArrowPosition shifts the arrow.
 */
package br.com.daldadex.ittimeline.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import support.R
import common.bindView

class TooltipView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tooltipTextView by bindView<TextView>(R.id.tooltipTextView)
    private val tooltipArrowIndicator by bindView<View>(R.id.arrowIndicatorDown)

    private var tooltipText: String? = ""

    private var tooltipType: Int = 0

    init {
        readAttributes(attrs)
        inflateLayout()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.tml_TooltipView, 0, 0).apply {

            try {
                // tooltipText starts empty, so during construction the attribute value is always
                // read, and getString may return null.
                if (tooltipText.isNullOrEmpty()) {
                    tooltipText = getString(R.styleable.tml_TooltipView_tml_tooltipText)
                }
                tooltipType = getInteger(R.styleable.tml_TooltipView_tml_tooltipType, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun inflateLayout() {
        // Types 0 and 2 pick arrow layouts; any other value, including 1, falls back to the error
        // layout.
        val layoutId = when (tooltipType) {
            0 -> R.layout.tml_view_redesign_tooltip_blue_arrow_down_right
            2 -> R.layout.tml_view_tooltip_blue_arrow_up_right
            else -> R.layout.tml_view_tooltip_error
        }

        // Attaches the inflated views as children of this layout.
        View.inflate(context, layoutId, this)
        setText(tooltipText)
    }

    fun setText(text: String?) {
        tooltipTextView?.text = text
    }

    /**
     * Moves the tooltip arrow horizontally by [arrowIndicatorPaddingLeftDimenRes];
     * values that are not positive are ignored
     */
    fun setArrowPosition(@DimenRes arrowIndicatorPaddingLeftDimenRes: Int) {
        if (arrowIndicatorPaddingLeftDimenRes > 0) {
            tooltipArrowIndicator.translationX = arrowIndicatorPaddingLeftDimenRes.toFloat()
        }
    }

    companion object
}
