/*
 * Collects highlight items, a click listener and a container id through chained setters, each
 * paired with a getter that returns null until it is set. build runs the base builder's build,
 * then registers a callback that creates the fragment for this builder and shows it.
 */
package br.com.daldadex.highlight.mini

import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import o.FragmentLocator
import o.HighlightItem
import o.ListenerRegistry
import o.OnHighlightClickListener
import o.StateSaver

class MiniHighlightsBuilder : BaseComponentBuilder<MiniHighlightsBuilder>() {

    private var highlightItems: List<HighlightItem>? = null
    private var listener: OnHighlightClickListener? = null
    private var containerIdValue: Int? = null

    fun highlights(highlights: List<HighlightItem>): MiniHighlightsBuilder {
        highlightItems = highlights
        return this
    }

    fun highlights() = highlightItems

    fun clickListener(clickListener: OnHighlightClickListener): MiniHighlightsBuilder {
        listener = clickListener
        return this
    }

    fun clickListener() = listener

    fun containerId(i: Int): MiniHighlightsBuilder {
        containerIdValue = i
        return this
    }

    fun containerId() = containerIdValue

    override fun build() {
        super.build()
        // Shows the fragment built from this builder in the target container
        ListenerRegistry.register(arrayOf()) {
            // Both !! calls throw if the base builder's target container or fragment manager is
            // still null when the callback runs.
            StateSaver.showFragment(
                targetContainerId()!!,
                fragmentManager()!!,
                FragmentLocator.create(this@MiniHighlightsBuilder) as Fragment
            )
        }
    }
}
