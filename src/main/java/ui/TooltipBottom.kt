/*
 * Draws a tooltip, a floating button or both into a ViewGroup supplied by the caller, and rebuilds
 * that content each time the segment provider emits. render stores the container and both configs
 * in fields, and the subscribed callback, the view builders and the click handlers read those
 * fields later, so render must run before any emission or click does anything. When a button
 * config is present, each segment becomes a ConstraintLayout with the tooltip stacked above the
 * button; without one, only the tooltip is added. The companion gives this package's click
 * handlers access to removal and to the tooltip config, and the handlers dismiss the view before
 * calling the config callbacks.
 */
package ui

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.BOTTOM
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.END
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.START
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.TOP
import com.daldadex.atendimento_one_to_one.FloatingButton
import com.daldadex.atendimento_one_to_one.TooltipView

/**
 * Holds no views until render runs; hide and show do nothing before then because container is
 * null.
 */
class TooltipBottom : TooltipRenderer {

    // region State
    private var container: ViewGroup? = null
    /**
     * The tooltip config, read when each tooltip is built and by the click handlers through
     * offsetConfigOf, so a later render changes what those clicks call.
     */
    private var offsetConfig: TooltipConfig? = null
    /**
     * Whether this is non-null decides if segments get the combined layout, and its
     * onlyWithTooltip flag controls both the initial button and how much removeChild clears.
     */
    private var enabledConfig: ButtonConfig? = null
    // endregion

    // region Overrides of TooltipRenderer
    override fun render(
        viewGroup: ViewGroup,
        tooltipConfig: TooltipConfig?,
        buttonConfig: ButtonConfig?,
        segmentProvider: SegmentProvider?,
    ) {
        // Clears views from any earlier render, so calling render again replaces the content
        // instead of stacking it.
        container = viewGroup.apply { removeAllViews() }

        offsetConfig = tooltipConfig
        enabledConfig = buttonConfig

        // A standalone button is added right away with a null segment, unless the config says it
        // may only appear alongside a tooltip.
        buttonConfig?.takeIf { !it.onlyWithTooltip() }?.also {
            container?.apply {
                addView(
                    buttonFor(
                        value = null,
                        context = context
                    )
                )
            }
        }

        // Each emitted segment replaces everything in the container, including any standalone
        // button added above.
        segmentProvider?.subscribe(object : (Segment) -> Unit {
            override fun invoke(p1: Segment) {
                bindSegment(p1)
            }

            private fun bindSegment(segment: Segment) {
                container?.removeAllViews()

                // The field is read at emission time and not captured, so it reflects the most
                // recent render call.
                if (enabledConfig != null) {
                    container?.apply {
                        addView(
                            layoutFor(
                                segment,
                                context
                            )
                        )
                    }
                } else {
                    container?.apply {
                        addView(
                            buildTooltip(
                                segment,
                                context
                            )
                        )
                    }
                }
            }
        })
    }

    override fun hide() {
        // The built views stay in place, so show restores them without rebuilding anything.
        container?.setShown(false)
    }

    override fun show() {
        container?.setShown(true)
    }
    // endregion

    // region Helpers
    // Removes everything when the button only shows with the tooltip, else just the tooltip view.
    private fun removeChild(view: View) {
        // With onlyWithTooltip the button must not outlive the tooltip, so the whole layout is
        // cleared.
        if (enabledConfig?.onlyWithTooltip() == true) {
            container?.removeAllViews()
            return
        }
        (container?.getChildAt(0) as? TooltipView)?.also {
            container?.removeView(view)
            return
        }
        (container?.getChildAt(0) as? ViewGroup)?.let {
            it.removeView(view)
        }
    }
    // endregion

    // region Private constructor functions
    private fun buildTooltip(
        segment: Segment,
        context: Context,
    ) = TooltipView(context).apply {
        // A generated id lets layoutFor attach constraints to this view.
        id = View.generateViewId()

        // Text falls back in order: the segment value, then the tooltip config, then a string
        // resource. For example, a segment with no title and a config title of "Help" gives
        // "Help".
        val title = segment.title() ?: offsetConfig?.title() ?: context.getString(
            R.string.avi_title)
        val buttonLabel =
            segment.buttonLabel() ?: offsetConfig?.buttonLabel() ?: context.getString(
                R.string.avi_button_label)

        setMessage(segment.message())
        setTitle(title)
        setActionButtonLabel(buttonLabel)

        // The default accessibility texts are formatted from the resolved label and title, so they
        // follow the same fallbacks.
        setActionButtonAccessibilityText(
            offsetConfig?.buttonAccessibilityText()
                ?: context.getString(R.string.avi_button_accessibility_text,
                    buttonLabel,
                    title)
        )
        setCloseButtonAccessibilityText(
            offsetConfig?.closeAccessibilityText()
                ?: context.getString(R.string.avi_button_close_accessibility_text,
                    title)
        )

        // Each style setter runs only when both the config and that attribute are non-null;
        // otherwise TooltipView keeps its own default.
        with(offsetConfig) {
            this?.titleFont()?.also {
                setTitleFont(it)
            }
            this?.titleSize()?.also {
                setTitleSize(it)
            }
            this?.titleFontColor()?.also {
                setTitleFontColor(it)
            }
            this?.messageFont()?.also {
                setMessageFont(it)
            }
            this?.messageSize()?.also {
                setMessageSize(it)
            }
            this?.messageFontColor()?.also {
                setMessageFontColor(it)
            }
            this?.cardBackgroundColor()?.also {
                setCardBackgroundColor(it)
            }
            this?.actionButtonBorderColor()?.also {
                setActionButtonBorderColor(it)
            }
            this?.actionButtonTextColor()?.also {
                setActionButtonTextColor(it)
            }
            this?.actionButtonTextFont()?.also {
                setActionButtonTextFont(it)
            }
            this?.closeButtonIcon()?.also {
                setCloseButtonIcon(it)
            }
            this?.closeButtonIconColor()?.also {
                setCloseButtonIconColor(it)
            }
        }

        // Each handler gets this TooltipBottom, so it can remove this exact view and read the
        // current tooltip config at click time.
        setOnActionClicked(ActionClickHandler(
            view = this,
            bottom = this@TooltipBottom,
            value = segment,
            context = context
        ))
        setOnCloseClicked(CloseClickHandler(
            view = this,
            bottom = this@TooltipBottom,
            value = segment,
            context = context
        ))

        val uptimeMillis = SystemClock.uptimeMillis()
        // Every time a tooltip is built, it is announced through the accessibility manager with a
        // description formatted from the resolved title.
        AccessibilityAnnouncer.announce(
            (context.getSystemService(
                decode(
                    (56935 - uptimeMillis.compareTo(0L)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 14,
                    ExpandableListView.getPackedPositionGroup(0L)
                ).intern()
            ) as AccessibilityManager),
            context.getString(R.string.avi_tooltip_accessibility_event_description,
                title)
        )
    }

    private fun buttonFor(
        value: Segment?,
        context: Context,
    ) = FloatingButton(context).apply {
        // The id is needed for the constraints set in layoutFor.
        id = View.generateViewId()
        val button = this

        // Styling and the click handler are applied only when a button config exists; without one,
        // the button gets no click callback.
        enabledConfig?.apply {
            backgroundColor()?.also {
                setButtonBackgroundColor(it)
            }
            foregroundColor()?.also {
                setForegroundColor(it)
            }
            icon()?.also {
                setButtonIcon(it)
            }
            text()?.also {
                setText(it)
            }
            textFont()?.also {
                setTextFont(it)
            }
            allCaps()?.also {
                setTextAllCaps(it)
            }
            iconSize()?.also {
                setButtonIconSize(it)
            }
            accessibilityText()?.also {
                setAccessibilityText(it)
            }

            // value is null for the standalone button and the current segment when the button is
            // paired with a tooltip.
            setOnButtonClicked(ButtonClickHandler(
                enabled = this,
                button = button,
                bottom = this@TooltipBottom,
                value = value
            ))
        }
    }

    private fun layoutFor(
        segment: Segment,
        context: Context,
    ): ViewGroup {
        val tooltip = buildTooltip(segment, context)
        val button = buttonFor(segment, context)
        // 16 dp converted to pixels, used as the button's end and bottom margin.
        val offset = context.dp2px(16)

        return ConstraintLayout(context).apply layout@{
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            addView(tooltip)
            addView(button)

            ConstraintBuilder().apply {
                cloneFrom(this@layout)

                // The tooltip is pinned to the top and to both sides of the parent with no margin.
                connect(tooltip.id, TOP, PARENT_ID, TOP, 0)
                connect(tooltip.id, START, PARENT_ID, START, 0)
                connect(tooltip.id, END, PARENT_ID, END, 0)

                // Linking the tooltip's bottom and the button's top in both directions stacks them
                // vertically and keeps them attached.
                connect(tooltip.id, BOTTOM, button.id, TOP, 0)
                connect(button.id, TOP, tooltip.id, BOTTOM, 0)
                connect(button.id, START, PARENT_ID, START, 0)
                // The button keeps the 16 dp offset from the end and bottom edges, so it sits
                // inset from the corner.
                connect(button.id, END, PARENT_ID, END, offset)
                connect(button.id, BOTTOM, PARENT_ID, BOTTOM, offset)

                // A bias of 1f places the button at the far end of its constrained range instead
                // of centring it.
                setBias(button.id, 1f)
                applyTo(this@layout)
            }
        }
    }
    // endregion

    // region Internal static members
    companion object {
        /**
         * Lets handlers in this package reach the private removeChild without making it public.
         */
        internal fun removeView(bottom: TooltipBottom, view: View) = bottom.removeChild(view)

        /**
         * This is read at call time, so handlers see the config from the latest render.
         */
        internal fun offsetConfigOf(bottom: TooltipBottom) = bottom.offsetConfig
    }
    // endregion
}

private val encodedChars = charArrayOf()

private const val decodeKey = -1556438205252102175L

// Decodes a run of [encodedChars] starting at offset with the given key.
private fun decode(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        // Each char is XORed with its index times decodeKey and with key's code; converting the
        // Long result to Int and then to Char keeps only the low 16 bits.
        chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor key.code.toLong())
            .toInt().toChar()
    }
    return String(chars)
}
