package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceRegistrar : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(action: Module) {
        register(action)
    }

    // Adds a factory definition for the repository and one for the view model built from it
    fun register(action: Module) {

        action.factory<ScreenRepository>(null, PropertiesFactory)

        action.factory<ScreenViewModel>(null, SwitchListenerFactory)

    }
}
