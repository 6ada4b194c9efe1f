package o

/**
 * The LIS (overdraft limit) entry of the financial events timeline's metadata: runs the limit rules
 * (share of the limit used, near the limit, limit reached) over the used and total limit, and keeps the
 * messages of the rules that match.
 */
class OpBFinancialManagementProducts {

    fun fromResponse(response: OpBFinancialEventsDataResponse?): List<String> {
        val messages = ArrayList<String>()
        if (response != null) {
            for (rule in rules) {
                val result = rule.invoke(response) as RuleResult
                if (result.matches) {
                    messages.add(result.message)
                }
            }
        }
        return messages
    }

    /** What one rule found: whether the limit meets it, and the message it adds when it does. */
    data class RuleResult(val matches: Boolean, val message: String)

    companion object {
        private val rules: List<(Any?) -> Any?> = listOf(
            OpBFinancialManagementProductsShareCheck,
            OpBFinancialManagementProductsNearLimitCheck,
            OpBFinancialManagementProductsCoverageCheck
        )
    }
}
