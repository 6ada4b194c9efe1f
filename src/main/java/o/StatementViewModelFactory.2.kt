/*
 * Wires one StatementApi service into both statement and detail repositories, wraps each in its
 * use case, and builds a StatementViewModel from them.
 */
package o

import androidx.lifecycle.ViewModel

class StatementViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val api = ApiProvider.createService(StatementApi::class.java)
        val statementRepository = StatementRepository(api)
        val detailRepository = DetailRepository(api)
        val statementUseCase = StatementUseCase(statementRepository)
        val detailUseCase = `GridLayoutManager$LayoutParams`(detailRepository)
        // The cast is unchecked, so any requested modelClass receives a StatementViewModel.
        @Suppress("UNCHECKED_CAST")
        return StatementViewModel(statementUseCase, detailUseCase) as T
    }
}
