/*
 * A feature-scoped injector contract with one show overload per fragment type; the fragment's
 * static type selects which overload runs.
 */
package app

import br.com.daldadex.ligaapple.feature.errormanager.presentation.view.ErrorManagerFragment
import br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view.StartAppleForeverProcessFragment

@FeatureScope
interface LigaAppleInjector {
    fun show(fragment: ErrorManagerFragment)
    fun show(fragment: StartAppleForeverProcessFragment)
}
