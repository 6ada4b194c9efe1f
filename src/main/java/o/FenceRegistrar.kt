package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object FenceRegistrar : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(action: Module) {
        register(action)
    }

    // Adds a factory definition for the repository and one for the view model built from it
    fun register(action: Module) {
        val detectedFence = action.CardSelected(false, false)

        var fence: BeaconFence<*> = BeaconFence(action.CardSelected(), ScreenRepository::class, null, PropertiesFactory, Kind.Factory, emptyList(), detectedFence)
        getPreviousState.Data(action.GradientCard1(), fence)

        val fence2 = action.CardSelected(false, false)
        fence = BeaconFence(action.CardSelected(), ScreenViewModel::class, null, SwitchListenerFactory, Kind.Factory, emptyList(), fence2)
        getPreviousState.Data(action.GradientCard1(), fence)

        queryFences.Data(fence)
    }
}
