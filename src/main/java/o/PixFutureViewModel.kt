package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch

class PixFutureViewModel(
    private val pixFutureUseCase: ReportableWrapper
) : ViewModel() {

    private val job = withPublisherAdViewOptions.Data()
    private val context = setDividerDrawableVertical.GradientDnsDTO() + job

    fun start() {
        onRewardedVideoAdFailedToLoad.CardSelected(context).launch {
            pixFutureUseCase.execute()
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.GradientCard0()
    }
}
