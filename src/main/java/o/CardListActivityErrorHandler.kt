package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class CardListActivityErrorHandler(private val viewModel: ManageCategoriesViewModel) : DeviceCoresCollector(1), onScroll {

    override fun invoke(argument: Any): Any {
        onError(argument as BackendException)
        return getHref.GradientDnsDTO
    }

    fun onError(e: BackendException) {
        ManageCategoriesViewModel.notifyError(viewModel)
    }
}
