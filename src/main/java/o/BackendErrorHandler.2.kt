/*
 * Turns a backend failure into the ERROR state on the owner's result LiveData, and can be passed
 * wherever a (BackendException) -> Unit callback is expected.
 */
package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.sdk.android.core.exception.BackendException

internal class BackendErrorHandler(private val owner: CategorySortedBy) : (BackendException) -> Unit {
    override fun invoke(backendException: BackendException) = onError(backendException)

    fun onError(backendException: BackendException) {
        owner.resultLiveData().value = DashboardCardContainer.State.ERROR
    }
}
