/*
 * Runs as a suspend block in a coroutine scope. It passes the payload to the view model's card use
 * case and writes the outcome into the view model's cards LiveData.
 */
package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope

// Loads the card list and publishes either the result or the backend error
internal class CardListAsync(control: CardListViewModel, payload: Any?) : suspend (CoroutineScope) -> Unit {
    private val payload: Any? = payload
    private val control: CardListViewModel = control

    override suspend fun invoke(scope: CoroutineScope) {
        val userCards = CardListViewModel.cardsLiveData(control)
        try {
            val cardsFetchUseCase = CardListViewModel.cardsUseCase(control)
            // Only a BackendException from this call becomes a Failure. Any other exception
            // propagates out of invoke to the scope.
            val cards = cardsFetchUseCase.fetch(payload)
            // Uses setValue rather than postValue, so this block must run on the main thread.
            userCards.setValue(LoadResult.Success(cards))
        } catch (ex: BackendException) {
            val cardsLiveData = CardListViewModel.cardsLiveData(control)
            cardsLiveData.setValue(LoadResult.Failure(ex))

        }
    }
}
