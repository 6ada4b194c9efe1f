/*
 * Defines the events the timeline detail screen receives: success and error results for the Pix
 * code search, account and schedule details, package rate and surplus single rate, plus detail
 * availability. Receivers tell them apart by subclass type.
 */
package br.com.daldadex.ittimeline.ui.timeline

import br.com.daldadex.ittimeline.model.detailpix.PixDetailModel
import br.com.daldadex.ittimeline.model.timeline.ClientPackage

/**
 * The base class is open rather than sealed, so a `when` over these events needs an else branch.
 */
open class DetailViewEvents {
    data class OnPixSearchCodesSuccess(val existsCode: Boolean) : DetailViewEvents()
    data class OnPixSearchCodesError(val exception: Exception) : DetailViewEvents()
    data class OnDetailsAccountSuccess(var pixDetailModel: PixDetailModel) : DetailViewEvents()
    /**
     * Unlike the data classes above, these plain classes compare by identity, so two instances are
     * never equal.
     */
    class OnDetailsScheduleSuccess() : DetailViewEvents()
    class OnDetailsAccountError(var itemOlder: String) : DetailViewEvents()
    class OnGetFeatureToggleError : DetailViewEvents()
    class OnGetPackageRateSucess() : DetailViewEvents()
    class OnGetPackageRateError(val errorCode: Int) : DetailViewEvents()
    class OnGetSurplusSingleRateSucess(val clientPackage: ClientPackage) : DetailViewEvents()
    class OnGetSurplusSingleRateError(val errorCode: Int) : DetailViewEvents()
    class IsDetailAvailable(val isDetailAvailable: Boolean): DetailViewEvents()
    class OnDetailIsUnavailable(): DetailViewEvents()

}
