/*
 * Error callback that casts its argument to a backend exception and then only notifies the view
 * model of an error; it never reads the exception itself.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Lambda

internal class BaseActivityErrorHandler(private val viewModel: ManageCategoriesViewModel) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        val e = argument as BackendException
        onError(e)
        val href = Unit
        return href
    }

    fun onError(e: BackendException) {
        ManageCategoriesViewModel.notifyError(viewModel)
    }
}
