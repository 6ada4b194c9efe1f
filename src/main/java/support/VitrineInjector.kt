/*
 * Keeps one shared dependency, set by inject, and builds a fresh VitrineComponent on each attach
 * call to inject the given fragment.
 */
package support

import br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerFragment

class VitrineInjector
{
    companion object
    {
        // Stays null until inject runs, so an earlier attach passes null to the builder.
        var dependency: HighlightsBuilder.Dependency? = null

        fun attach(frag: br.com.daldadex.feature.vitrine.StartBestOfferProcessFragment)
        {
            VitrineComponent.builder().dependency(dependency).build().inject(frag)
        }

        fun attach(frag: ErrorManagerFragment)
        {
            VitrineComponent.builder().dependency(dependency).build().inject(frag)
        }

        fun inject(dependency: HighlightsBuilder.Dependency)
        {
            this.dependency = dependency
        }
    }
}
