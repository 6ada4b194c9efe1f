package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class DataErrorHandler(private val viewModel: ManageCategoriesViewModel) : DeviceCoresCollector(1), Function1<Any, Any> {

    override fun invoke(argument: Any): Any {
        onError(argument as BackendException)
        return Unit
    }

    fun onError(e: BackendException) {
        viewModel.handleError()
    }
}
