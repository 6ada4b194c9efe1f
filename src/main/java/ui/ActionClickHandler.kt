/*
 * Runs as a no-argument function when a tooltip's action button is pressed, and it dismisses that
 * tooltip and reports its segment.
 */
package ui

import android.content.Context
import com.daldadex.atendimento_one_to_one.TooltipView

internal class ActionClickHandler(
    private val view: TooltipView,
    private val bottom: TooltipBottom,
    private val value: Segment,
    private val context: Context,
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        // Removal happens first, so the callback runs with the tooltip already detached.
        TooltipBottom.removeView(bottom, view)

        TooltipBottom.offsetConfigOf(bottom)?.onActionClicked()
            ?.invoke(value)
    }
}
