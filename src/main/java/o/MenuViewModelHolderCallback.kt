package o

import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object MenuViewModelHolderCallback : (Module) -> Unit {

    override fun invoke(builder: Module) {
        val factory = MenuViewModelFactory
        val options = builder.CardSelected(false, false)
        val fence = BeaconFence(
            builder.CardSelected(),
            MenuViewModel::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
            options
        )
        getPreviousState.Data(builder.GradientCard1(), fence)

        queryFences.Data(fence)
    }
}
