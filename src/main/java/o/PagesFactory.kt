/*
 * Serves as the Koin module declaration, where invoke forwards to declareDefinitions. It registers
 * FaqFilter as a factory built by TargetCreator and CardViewModel as a view model built by
 * ViewCreator.
 */
package o

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PagesFactory : (Module) -> Unit {

    override fun invoke(startTimer: Module) {
        declareDefinitions(startTimer)
    }

    fun declareDefinitions(startTimer: Module) {
        // Factory scope means each FaqFilter lookup builds a new instance.
        startTimer.factory<FaqFilter>(definition = TargetCreator)
        startTimer.viewModel<CardViewModel>(definition = ViewCreator)
    }

}
