package br.com.daldadex.ittimeline.ui.categories.redesign.adapter

/**
 * Function object that forwards each invocation to the given click callback.
 */
internal class ClickListenerAdapter(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() = listener()
}
