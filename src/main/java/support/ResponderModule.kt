/*
 * Koin module building SimulateProposalCreditResponse per injection and a SimulateResponse view
 * model from five resolved dependencies.
 */
package support

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val responder = module {
    factory { SimulateProposalCreditResponse() }
    viewModel { SimulateResponse(get(), get(), get(), get(), get()) }
}

fun currentResponder(): Module {
    return responder
}
