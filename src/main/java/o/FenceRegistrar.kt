package o

import kotlin.jvm.internal.Lambda

internal object FenceRegistrar : Lambda<Unit>(1), (getLastFenceUpdateTimeMillis) -> Unit {

    override fun invoke(action: getLastFenceUpdateTimeMillis) {
        register(action)
    }

    // Adds a factory definition for the repository and one for the view model built from it
    fun register(action: getLastFenceUpdateTimeMillis) {
        val detectedFence = action.CardSelected(false, false)

        var fence: BeaconFence<*> = BeaconFence(action.CardSelected(), ScreenRepository::class, null, PropertiesFactory, stopping.Factory, emptyList(), detectedFence)
        getPreviousState.Data(action.GradientCard1(), fence)

        val fence2 = action.CardSelected(false, false)
        fence = BeaconFence(action.CardSelected(), ScreenViewModel::class, null, SwitchListenerFactory, stopping.Factory, emptyList(), fence2)
        getPreviousState.Data(action.GradientCard1(), fence)

        queryFences.Data(fence)
    }
}
