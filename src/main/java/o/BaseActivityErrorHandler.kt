package o

import br.com.daldadex.sdk.android.core.exception.BackendException

internal class BaseActivityErrorHandler(private val viewModel: ManageCategoriesViewModel) : DeviceCoresCollector(1), onScroll {

    override fun invoke(argument: Any): Any {
        val e = argument as BackendException
        onError(e)
        val href = getHref.GradientDnsDTO
        return href
    }

    fun onError(e: BackendException) {
        ManageCategoriesViewModel.notifyError(viewModel)
    }
}
