/*
 * Sets the view model's load state to ERROR when invoked with a backend exception; the exception's
 * contents are not read.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Lambda

internal class BackendErrorAction(private val detailsResponse: InsightSuggestionViewModel) :
    Lambda<Unit>(1), (BackendException) -> Unit {

    override fun invoke(exception: BackendException) {
        detailsResponse.loadState.value = InsightSuggestionViewModel.LoadState.ERROR
    }
}
