package br.com.daldadex.itauparasempre.injection

import br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerFragment
import o.ErrorManagerViewModel

/**
 * Fills the @Inject fields of the module's fragments. ErrorManagerViewModel's @Inject constructor takes nothing,
 * so each fragment gets a new one, as a generated component would give it.
 */
object FragmentInjector {

    @JvmStatic
    fun inject(fragment: ErrorManagerFragment) {
        fragment.errorViewModel = ErrorManagerViewModel()
    }
}
