/*
 * Holds the tooltip's callback objects. The text handler passes selected text to onTextSelected,
 * and both view-event listeners record ABRIR_TOOLTIP_CLICK. NoOpAction fills any slot that needs a
 * () -> Unit. IconLoader's suspend block sets the iconManager view's description, makes it
 * visible, updates iconHandler and then calls runInContext.
 */
package br.com.daldadex.sdk.android.clicktohuman.presentation.tooltip.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import br.com.daldadex.sdk.android.auth_ui.custom.TextViewIcon
import shared.AnalyticsEvent
import shared.ContextProvider
import shared.R
import shared.ViewEvent
import shared.ViewEventListener
import o.runInContext

class ClickToHumanTooltip {

    inner class TextSelectedHandler : (String) -> Unit {

        override fun invoke(text: String) {
            onTextSelected(text)
        }
    }

    inner class OpenTooltipListener : ViewEventListener {
        override fun onEvent(event: ViewEvent) {
            // The incoming event is ignored, so every event records the same analytics entry, just
            // as OtherOpenTooltipListener does.
            trackEvent(AnalyticsEvent.ABRIR_TOOLTIP_CLICK)
        }
    }

    inner class OtherOpenTooltipListener : ViewEventListener {
        override fun onEvent(event: ViewEvent) {
            trackEvent(AnalyticsEvent.ABRIR_TOOLTIP_CLICK)
        }
    }

    /**
     * As an object it is a single shared instance.
     */
    object NoOpAction : () -> Unit {

        override fun invoke() {}
    }

    class IconLoader(private val tooltip: ClickToHumanTooltip) {

        inner class IconLoadCoroutine : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                val icon = tooltip.findCachedViewById(R.id.iconManager) as TextViewIcon
                // Only characters 9 to 28 of the text serve as the icon's description.
                val iconNameSuffix = tooltip.tooltipContent.text().substring(9, 29)
                icon.contentDescription = iconNameSuffix
                val shownIcon = tooltip.findCachedViewById(R.id.iconManager) as TextViewIcon
                shownIcon.visibility = View.VISIBLE
                tooltip.iconHandler.update()
                // Runs only after the icon is visible and iconHandler updated, passing this
                // coroutine and null.
                runInContext(ContextProvider.get(), ContextSwitchBlock(this, null))
            }
        }
    }
}
