/*
 * Private adapters that turn the detail activity's setup calls into single-argument function
 * objects, each holding the activity and forwarding its argument to one method. The layout handler
 * splits a LayoutResource into label and value for applyLayout, and the hex setter writes one
 * character into valueView.
 */
package br.com.daldadex.myfinances.presentation.categorydetail.activity

import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import java.util.Locale
import support.LayoutResource

private class LayoutIdHandler(private val activity: CategoryDetailActivity) : (LayoutResource) -> Unit {
    private fun setup(id: LayoutResource) = with(activity) {
        applyLayout(id.label(), id.value())
    }

    override fun invoke(id: LayoutResource) = setup(id)
}

private class MaxCategoriesFormatter(private val receiver: CategoryDetailActivity) : (Double) -> Unit {
    override fun invoke(max: Double) = with(receiver) { setupMaxCategoriesFormatedValue(max) }
}

private class TimelineInitializerB(private val receiver: CategoryDetailActivity) : (ITTimeline) -> Unit {
    override fun invoke(timeline: ITTimeline) = with(receiver) { setupTimelineInitializer(timeline) }
}

/**
 * Behaves exactly like MaxCategoriesFormatter.
 */
private class MaxCategoriesFormatterB(private val receiver: CategoryDetailActivity) : (Double) -> Unit {
    override fun invoke(max: Double) = with(receiver) { setupMaxCategoriesFormatedValue(max) }
}

private class HexCharSetter(private val activity: CategoryDetailActivity) : (String) -> Unit {
    // Shows the character whose hex code follows a two-character prefix, or clears the text when empty.
    private fun String.setFromHex() = with(activity) {
        valueView.text = if (isNotEmpty()) {
            // Drops a two-character prefix and parses the rest as base 16: "0x41" gives 65, shown
            // as "A". Text shorter than two characters, or with non-hex digits, throws.
            val char = Integer.parseInt(lowercase(Locale.ROOT).substring(2), 16).toChar()
            char.toString()
        } else ""
    }

    override fun invoke(hex: String) = hex.setFromHex()
}

private class TimelineInitializerA(private val receiver: CategoryDetailActivity) : (ITTimeline) -> Unit {
    override fun invoke(timeline: ITTimeline) = with(receiver) { setupTimelineInitializer(timeline) }
}
