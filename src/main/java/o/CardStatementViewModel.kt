/*
 * The view model loads a CardLiteral from CardStatementUseCase and publishes the result as a
 * PreviewRequestState through LiveData. Cleanup calls are delegated to the injected CardCleanable.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import o.setMovementDate
import kotlin.coroutines.CoroutineContext

internal class CardStatementViewModel(
        private val authCredentialsUseCase: CardStatementUseCase,
        private val authenticationAnalytics: CardCleanable,
        coroutineContext: CoroutineContext = DispatcherProvider.main().immediate) : ScopedViewModel(coroutineContext), CardCleanable by authenticationAnalytics {

    private val state = setMovementDate<PreviewRequestState>()

    fun observeState(): LiveData<PreviewRequestState> = state

    /**
     * Each call starts a new coroutine. Only a BackendException becomes an Error state; any other
     * exception is left to the scope.
     */
    fun load() {
        scope().launch {
            try {
                val credentials = authCredentialsUseCase.fetchLiteral()
                state.value = PreviewRequestState.Success(credentials)
            } catch (exception: BackendException) {
                state.value = PreviewRequestState.Error(exception)
            }

        }
    }

}
