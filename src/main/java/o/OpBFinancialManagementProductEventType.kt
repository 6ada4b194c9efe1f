/*
 * Takes an institution's investment minus its social security and hands reveal a lambda testing
 * whether that difference strictly exceeds the threshold. It returns reveal's possibly null
 * result.
 */
package o

class OpBFinancialManagementProductEventType(
    private val onlineTriggerResult: String,
    private val onlineTriggerValue: Int
) {

    fun messageFor(institution: OpBFinancialEventsMetadataInstitutions): String? {
        val amount = institution.investment
        val deduction = institution.socialSecurity
        // For example, investment 5000 minus social security 1200 gives 3800, which passes a
        // threshold of 3000 but not one of 3800.
        val difference = amount - deduction
        val message = OpBFinancialEventsTimelineMetadataFM.reveal(onlineTriggerResult) { difference > onlineTriggerValue }
        val state = branchCounter + 93
        branchState = state % 128
        if (state % 2 != 0) {
            return message
        }
        val unreachable = (null as Array<Any>?)!!.size
        return message
    }

    companion object {
        private var branchState = 1
        private var branchCounter = 0
    }
}
