/*
 * Declares a navigation contract with two methods, each taking a fragment instance the caller has
 * already built.
 */
package o

import br.com.daldadex.feature.vitrine.StartBestOfferProcessFragment
import br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerFragment

@DeviceManufacturerCollector
interface FragmentNavigator {

    fun openBestOffer(startBestOfferProcessFragment: StartBestOfferProcessFragment)

    fun openErrorManager(fragment: ErrorManagerFragment)
}
