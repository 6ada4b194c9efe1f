/*
 * Holds a condition string and an integer threshold; format returns the condition only when the
 * amount is below the negated threshold.
 */
package o

class OpBFinancialEventsTimelineMetadataAuthCard(onlineTriggerCondition: String,
                                                 onlineTriggerValue: Int) {
    private val condition: String = onlineTriggerCondition
    private val value: Int = onlineTriggerValue

    fun format(d: Double): String? {
        // With value 100, d = -150.0 returns condition, while d = -100.0 returns null.
        return OpBFinancialEventsTimelineMetadataFM.reveal(condition) { d < -value }
    }
}
