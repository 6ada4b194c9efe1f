package o

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

// Registers the selector as a single instance and the interactor as a factory.
internal object PixReaderDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<PixReaderSelectorActivity>(null, false, PixReaderSelectorFactory)

        module.viewModel<CheckOptinInteractor>(null, CheckOptinFactory)
    }
}
