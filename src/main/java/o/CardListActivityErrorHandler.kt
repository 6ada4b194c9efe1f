/*
 * Error callback that casts its argument to a backend exception and notifies the view model,
 * ignoring the exception's contents.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Lambda

internal class CardListActivityErrorHandler(private val viewModel: ManageCategoriesViewModel) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        onError(argument as BackendException)
        return Unit
    }

    fun onError(e: BackendException) {
        ManageCategoriesViewModel.notifyError(viewModel)
    }
}
