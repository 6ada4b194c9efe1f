package o

import java.math.BigDecimal
import java.text.DecimalFormat

abstract class BaseViewModel(
    private val decimalFormat: DecimalFormat, private val analyticsBusiness: AnalyticsBusiness
) : ActivityResult() {

    fun formatLimit(limit: BigDecimal, pattern: String = "#,###,##0.00"): String = decimalFormat.apply { applyPattern(pattern) }.format(limit)

    fun handleState(state: ScreenState) {
        analyticsBusiness.trackState(state)
    }

    fun handleAction(action: ScreenAction) {
        analyticsBusiness.trackAction(action)
    }
}
