/*
 * A tracking-stage row that inflates a fixed layout and fills its icon, title, description and
 * connector lines from XML attributes, then lets callers overwrite them from a
 * TrackingDetailsData.Step through setState. setState runs a fixed sequence of private setters,
 * and each one touches only its own child views. Most setters act only when their step field is
 * non-null, so a null field leaves whatever the view already shows. Child views are looked up by
 * id on every access, and whether the whole row is shown is decided last.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingDetailsData
import util.getColorSelector
import o.gone
import util.setUpSpannable
import util.toColor
import o.visible

internal class StageView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        // Inflation must come first, because every findViewById below reads children of this
        // layout.
        inflate(context, br.com.daldadex.sdk.android.trackingcards.R.layout.component_stage_view, this)

        val array = context.obtainStyledAttributes(attrs, br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView)

        // Both lines default to shown and are removed only when the attribute is explicitly false.
        if (array.getBoolean(br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView_top_line, true).not()) {
            findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewTopLine).gone()
        }

        if (array.getBoolean(br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView_bottom_line, true).not()) {
            findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewBottomLine).gone()
        }

        findViewById<TextIconView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusIcon).setIcon(
            context, array.getString(br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView_stage_icon)
        )

        findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).text =
            array.getString(br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView_title)

        findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusDescription).text =
            array.getString(br.com.daldadex.sdk.android.trackingcards.R.styleable.StageView_description)

        // Recycling must stay after the last read from the array, since a recycled TypedArray
        // cannot be read.
        array.recycle()
    }

    /**
     * The order matters. setTitle runs before setStanding, which copies the title's colors and
     * bold typeface, and before setContentDescription, which may fall back to the title text.
     */
    fun setState(step: TrackingDetailsData.Step, titleResource: Int) {
        setTitle(step, titleResource)
        setDescription(step)
        setIconAndLines(step)
        setAddress(step)
        setStanding(step)
        setReason(step)
        setContentDescription(step)

        // gone rather than invisible, so a hidden step takes no space in its parent.
        if (step.isHidden)
            gone()
        else
            visible()
    }

    /**
     * A null address does not hide the view, so it keeps the visibility and text from any earlier
     * call.
     */
    private fun setAddress(step: TrackingDetailsData.Step) {
        step.address?.let {
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusAddress).visible()
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusAddress).text = it
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusAddress).contentDescription = context.setUpSpannable(it)
        }
    }

    private fun setIconAndLines(step: TrackingDetailsData.Step) {
        step.icon?.let {
            findViewById<TextIconView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusIcon).setIcon(
                it.icon
            )

            // Falls back to the accent color when the step icon has no color of its own
            val iconColor = it.color
            val color = if (iconColor != null) {
                iconColor.toColor()
            } else {
                context.getColorSelector(br.com.daldadex.sdk.android.trackingcards.R.color.accent)
            }

            // Highlighted steps get a 4 dp stroke and others get 2 dp; applyStroke converts these
            // to pixels.
            findViewById<TextIconView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusIcon).applyStroke(color, if (it.isHighlighted) 4f else 2f)
            findViewById<TextIconView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusIcon).setTextColor(color)

            // Line colors change only when given, and the hidden flags only remove lines, never
            // show them again.
            it.line?.let { lineColor ->
                lineColor.topColor?.let { it1 ->
                    findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewTopLine).setBackgroundColor(it1.toColor())
                }
                lineColor.bottomColor?.let { it1 ->
                    findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewBottomLine).setBackgroundColor(it1.toColor())
                }

                if (lineColor.isTopHidden)
                    findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewTopLine).gone()

                if (lineColor.isBottomHidden)
                    findViewById<View>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusViewBottomLine).gone()
            }
        }
    }

    /**
     * Converts dp to whole pixels by truncation; for example, 2 dp at density 2.625 gives 5.25,
     * stored as 5. mutate() keeps the stroke from reaching other views that share the same
     * drawable state. The cast throws if the background is not a GradientDrawable.
     */
    private fun View.applyStroke(color: Int, width: Float) {
        val strokeWidth = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, this@StageView.resources.displayMetrics)
            .toInt()
        val background = (background.mutate() as GradientDrawable)
        background.setStroke(strokeWidth, color)
        this.background = background
    }

    private fun setDescription(step: TrackingDetailsData.Step) {
        step.description?.let {
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusDescription).text = it
        }
    }

    /**
     * Copies the title's whole ColorStateList, so the standing text matches any color setTitle
     * applied.
     */
    private fun setStanding(step: TrackingDetailsData.Step) {
        step.standing?.let {
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusStanding).visible()
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusStanding).text = it
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusStanding).setTextColor(
                findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).textColors
            )

            // This is a reference comparison, so bold is copied only when the title's typeface is
            // the DEFAULT_BOLD instance itself.
            if (findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).typeface == Typeface.DEFAULT_BOLD) {
                findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusStanding).setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private fun setReason(step: TrackingDetailsData.Step) {
        step.reason?.let {
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusReason).visible()
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusReason).text = it
        }
    }

    /**
     * The resource text is always applied, and step.title only styles it. isBold is nullable, so
     * null and false both leave the typeface unchanged.
     */
    private fun setTitle(step: TrackingDetailsData.Step, titleResource: Int) {
        findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).setText(titleResource)
        step.title?.let {
            if (it.isBold == true) {
                findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).setTypeface(null, Typeface.BOLD)
            }
            it.color?.let { it1 ->
                findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).setTextColor(it1.toColor())
            }
        }
    }

    private fun setContentDescription(step: TrackingDetailsData.Step) {
        // An empty titleDescription counts as missing, for example "" falls back to the title's
        // visible text, so screen readers never get a blank label.
        findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).contentDescription = if (step.titleDescription.isNullOrEmpty()) {
            findViewById<TextView>(br.com.daldadex.sdk.android.trackingcards.R.id.trackingStatusTitle).text
        } else {
            step.titleDescription
        }
    }

    companion object
}
