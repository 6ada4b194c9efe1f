package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.text.DecimalFormat

abstract class BaseViewModel() : ViewModel(), CoroutineScope {

    private val job: Job = Job()

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private lateinit var decimalFormat: DecimalFormat
    private lateinit var analyticsBusiness: AnalyticsBusiness

    constructor(decimalFormat: DecimalFormat, analyticsBusiness: AnalyticsBusiness) : this() {
        this.decimalFormat = decimalFormat
        this.analyticsBusiness = analyticsBusiness
    }

    fun formatLimit(limit: BigDecimal, pattern: String = "#,###,##0.00"): String = decimalFormat.apply { applyPattern(pattern) }.format(limit)

    fun handleState(state: ScreenState) {
        analyticsBusiness.trackState(state)
    }

    fun handleAction(action: ScreenAction) {
        analyticsBusiness.trackAction(action)
    }
}
