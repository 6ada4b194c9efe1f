/*
 * Declares injection entry points that fill the dependencies of the error-manager and
 * start-process fragments, one method per fragment type.
 */
package support

import br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerFragment
import br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view.StartProcessFragment

@InjectorComponent
interface ErrorAndStartFragmentInjector {
    fun injectErrorManager(fragment: ErrorManagerFragment)
    fun injectStartProcess(fragment: StartProcessFragment)
}
