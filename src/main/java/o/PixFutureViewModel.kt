package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PixFutureViewModel(
    private val pixFutureUseCase: ReportableWrapper
) : ViewModel() {

    private val job = withPublisherAdViewOptions.Data()
    private val context = Dispatchers.Main + job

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
