package shared

import br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerFragment
import o.ErrorViewModel

/**
 * Fills the @Inject fields of the showcase's error screen. ErrorViewModel's @Inject constructor takes nothing, so
 * each fragment gets a new one, as a generated component would give it.
 */
class FeatureInjector private constructor() {

    fun attach(fragment: ErrorManagerFragment) {
        fragment.errorViewModel = ErrorViewModel()
    }

    companion object {
        @JvmStatic
        val instance: FeatureInjector = FeatureInjector()
    }
}
