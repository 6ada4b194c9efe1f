package support

import br.com.daldadex.ligaapple.feature.errormanager.presentation.view.ErrorManagerFragment
import o.ErrorViewModel

/**
 * Fills the @Inject fields of the Liga Apple error screen. ErrorViewModel's @Inject constructor takes nothing, so
 * each fragment gets a new one, as a generated component would give it.
 */
object Injector {

    @JvmStatic
    fun inject(fragment: ErrorManagerFragment) {
        fragment.errorViewModel = ErrorViewModel()
    }
}
