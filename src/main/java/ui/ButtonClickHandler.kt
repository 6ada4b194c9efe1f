/*
 * Passes a floating button press on to the button config's click callback, with a segment that is
 * null for a standalone button.
 */
package ui

import com.daldadex.atendimento_one_to_one.FloatingButton

internal class ButtonClickHandler(
    private val enabled: ButtonConfig,
    private val button: FloatingButton,
    private val bottom: TooltipBottom,
    private val value: Segment?,
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        enabled.onClicked()?.invoke(value)
    }
}
