/*
 * Passes the stored result string, and a lambda testing whether the value strictly exceeds the
 * threshold, to OpBFinancialEventsTimelineMetadataFM.reveal and returns its possibly null result.
 */
package o

class OpBFinancialManagementDataResponse(
    private val onlineTriggerResult: String,
    private val onlineTriggerValue: Int
) {

    fun messageFor(value: Double): String? {
        val message = OpBFinancialEventsTimelineMetadataFM.reveal(onlineTriggerResult) { value > onlineTriggerValue }
        branchState = (branchCounter + 119) % 128
        return message
    }

    companion object {
        private var branchState = 0
        private var branchCounter = 1
    }
}
