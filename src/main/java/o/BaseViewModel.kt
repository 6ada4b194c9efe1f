package o

import java.math.BigDecimal
import java.text.DecimalFormat

abstract class BaseViewModel() : ActivityResult(), onRewardedVideoAdClosed {

    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    override val coroutineContext: processActivity =
        setDividerDrawableVertical.GradientDnsDTO().plus(job)

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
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
