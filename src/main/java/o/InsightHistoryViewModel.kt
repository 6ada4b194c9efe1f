/*
 * Holds the load state and latest results for insight history, and starts loads through the
 * execute call. load passes three things: the use case, a Params built from the int argument, and
 * a setup lambda that registers ResultObserver and ErrorObserver on the callbacks. Those observers
 * then write mutableState and mutableResults, which views read through state and resultsHolder.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MutableLiveData

class InsightHistoryViewModel(private val insightHistoryUseCase: InsightHistoryUseCase) : BaseViewModel() {

    /**
     * Starts as LOADING, so observers see a loading state before any load finishes.
     */
    val mutableState: MutableLiveData<LoadState> = MutableLiveData<LoadState>().apply { setValue(LoadState.LOADING) }
    val state: LiveData<LoadState> = mutableState
    internal val mutableResults: businessFinishWithCategoryError<InsightHistoryUseCase.Result> = businessFinishWithCategoryError()
    val resultsHolder: businessFinishWithCategoryError<InsightHistoryUseCase.Result> = mutableResults

    enum class LoadState {
        LOADING, LOADED, EMPTY, ERROR
    }

    fun load(param: Int, showLoading: Boolean) {
        // With showLoading false, the previous state stays visible while the new request runs.
        if (showLoading) mutableState.setValue(LoadState.LOADING)
        execute(insightHistoryUseCase as CategoryListSource, buildParams(param),
            object : Lambda<Any>(1), Function1<Any, Any> {
                override fun invoke(receiver: Any): Any {
                    // The setup lambda casts its receiver to CategoryListSource.Callbacks and
                    // throws ClassCastException if it is any other type.
                    configure(receiver as CategoryListSource.Callbacks<InsightHistoryUseCase.Result>)
                    return Unit
                }
                fun configure(callbacks: CategoryListSource.Callbacks<InsightHistoryUseCase.Result>) {
                    callbacks.onSuccess(ResultObserver(this@InsightHistoryViewModel))
                    callbacks.onError(ErrorObserver(this@InsightHistoryViewModel))
                }
            })
    }

    private fun buildParams(param: Int): InsightHistoryUseCase.Params {
        return InsightHistoryUseCase.Params(param)
    }
}
