/*
 * Holds a result string and an integer threshold; format returns the result only when the amount
 * is strictly above it.
 */
package o

class OpBFinancialEventsTimelineMetadataFMPrefDefault(onlineTriggerResult: String,
                                                      onlineTriggerValue: Int) {
    private val result: String = onlineTriggerResult
    private val value: Int = onlineTriggerValue

    fun format(d: Double): String? {
        // With value 500, d = 500.0 gives null.
        return OpBFinancialEventsTimelineMetadataFM.reveal(result) { d > value }
    }
}
