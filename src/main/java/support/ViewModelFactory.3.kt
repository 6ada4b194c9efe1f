/*
 * Maps each supported ViewModel class to a private builder that pulls dependencies from
 * TrackingCardsComponent's data and use-case modules, and throws UnknownModelClassException for
 * any other class. Every create call builds a new view model instance, and the module accessors
 * are called again each time. Whether repositories and use cases are shared between view models
 * depends on those modules, not on this factory.
 */
package support

import br.com.daldadex.sdk.android.trackingcards.app.viewmodel.UnknownModelClassException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The suppression covers each cast of a concrete view model to T in create.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory() : ViewModelProvider.Factory {

    // Only exact model classes are supported; subclasses are rejected.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Branches compare with ==, so their order does not matter and exactly one can match.
        return when {
            modelClass == CardTrackingViewModel::class.java -> createCardTrackingViewModel() as T
            modelClass == CardServiceViewModel::class.java -> createCardServiceViewModel() as T
            modelClass == TrackingServiceViewModel::class.java -> createTrackingServiceViewModel() as T
            modelClass == TrackingStartViewModel::class.java -> createTrackingStartViewModel() as T
            modelClass == TrackingInfoViewModel::class.java -> createTrackingInfoViewModel() as T
            else -> throw UnknownModelClassException(modelClass.javaClass)
        }
    }

    /**
     * The repository comes from the data module, and both use cases come from the use-case module.
     */
    private fun createCardTrackingViewModel(): CardTrackingViewModel {
        return CardTrackingViewModel(
                trackingRepository = TrackingCardsComponent.dataModule().trackingRepository(),
                paymentUseCase = TrackingCardsComponent.useCaseModule().paymentUseCase(),
                displayNameUseCase = TrackingCardsComponent.useCaseModule().displayNameUseCase()
        )
    }

    private fun createCardServiceViewModel(): CardServiceViewModel {
        return CardServiceViewModel(
                serviceNameUseCase = TrackingCardsComponent.useCaseModule().serviceNameUseCase(),
                cardTypeUseCase = TrackingCardsComponent.useCaseModule().cardTypeUseCase()
        )
    }

    /**
     * Gets its tracking repository from the same accessor as the card tracking view model.
     */
    private fun createTrackingServiceViewModel(): TrackingServiceViewModel {
        return TrackingServiceViewModel(
                trackingRepository = TrackingCardsComponent.dataModule().trackingRepository(),
                serviceTypeUseCase = TrackingCardsComponent.useCaseModule().serviceTypeUseCase()
        )
    }

    /**
     * The arguments are positional, so their order must match TrackingStartViewModel's
     * constructor; the settings object is created new for each view model.
     */
    private fun createTrackingStartViewModel(): TrackingStartViewModel {
        return TrackingStartViewModel(
                InterstitialProvider.provide(),
                TrackingCardsComponent.useCaseModule().appStartedUseCase(),
                TrackingCardsComponent.useCaseModule().serviceTypeUseCase(),
                DefaultTrackingSettings()
        )
    }

    /**
     * Needs no dependencies, so it is constructed directly.
     */
    private fun createTrackingInfoViewModel(): TrackingInfoViewModel {
        return TrackingInfoViewModel()
    }
}
