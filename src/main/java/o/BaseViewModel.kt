/*
 * Abstract base for view models that are also coroutine scopes on the main dispatcher, with every
 * launched coroutine tied to one Job that onCleared cancels. It also holds a loading-state
 * LiveData for observers, formats BigDecimal amounts with an injected DecimalFormat, and forwards
 * screen states and actions to AnalyticsBusiness. The last three features need the two-argument
 * constructor, because the lateinit fields stay unset otherwise.
 */
package o

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.text.DecimalFormat

abstract class BaseViewModel() : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine started in this scope, so cancelling it stops them all at once.
     */
    private val job: Job = Job()

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.plus(job)

    private val loadingStateData = MutableLiveData<LoadingState>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /** The dispatcher the view models launch on: the main thread, where LiveData values may be set. */
    fun launchContext(): CoroutineDispatcher = Dispatchers.Main

    /** Whether the view model is loading; observers show or hide their progress. */
    fun loadingState(): MutableLiveData<LoadingState> = loadingStateData

    private lateinit var decimalFormat: DecimalFormat
    private lateinit var analyticsBusiness: AnalyticsBusiness

    constructor(decimalFormat: DecimalFormat, analyticsBusiness: AnalyticsBusiness) : this() {
        this.decimalFormat = decimalFormat
        this.analyticsBusiness = analyticsBusiness
    }

    /**
     * applyPattern changes the shared DecimalFormat itself, but each call applies its own pattern
     * first; with comma grouping and dot decimals, 1234567.5 becomes "1,234,567.50".
     */
    fun formatLimit(limit: BigDecimal, pattern: String = "#,###,##0.00"): String = decimalFormat.apply { applyPattern(pattern) }.format(limit)

    fun handleState(state: ScreenState) {
        analyticsBusiness.trackState(state)
    }

    fun handleAction(action: ScreenAction) {
        analyticsBusiness.trackAction(action)
    }
}
