/*
 * Holds two optional Avi configs and a ViewManager, all fixed when the Builder's build is called,
 * and forwards attach, detach and reset unchanged to that ViewManager.
 */
package o

import android.view.ViewGroup

class AviManager private constructor(
    private val contextualizedAviConfig: ContextualizedAviConfig?,
    private val aviConfig: AviConfig?,
    private val viewManager: ViewManager
) {
    /**
     * Both configs are passed as-is, either may be null, and the optional inversion defaults to
     * null.
     */
    fun attach(parent: ViewGroup, inverted: Inversion? = null) {
        viewManager.attach(parent, contextualizedAviConfig, aviConfig, inverted)
    }
    fun detach() = viewManager.detach()
    fun reset() = viewManager.reset()

    class Builder {
        private var contextualizedAviConfig: ContextualizedAviConfig? = null
        private var aviConfig: AviConfig? = null

        fun withContextualizedAviConfig(configContextualizedAvi: ContextualizedAviConfig) = apply { this.contextualizedAviConfig = configContextualizedAvi }

        fun withAviConfig(configAvi: AviConfig) = apply { this.aviConfig = configAvi }

        // Lets Java callers use a no-argument build, which creates a new DefaultViewManager.
        @JvmOverloads
        fun build(viewManager: ViewManager = DefaultViewManager()): AviManager = AviManager(contextualizedAviConfig, aviConfig, viewManager)
    }
}
