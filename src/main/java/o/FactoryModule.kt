package o

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Module with two factory definitions, each created anew on every request:
 * a [ViewComponent] and a [ComponentPair] built from the scope.
 */
val factoryModule = module {
    factory<ViewComponent>(null, ViewFactory)

    viewModel<ComponentPair>(null, PairFactory)
}
