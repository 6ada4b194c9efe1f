/*
 * Collects each fixed institution's message for a value, in list order, and skips any null. A null
 * value gives an empty list.
 */
package o

class OpBFinancialManagement {

    fun messagesFor(value: Double?): List<String> {
        val results = ArrayList<String>()
        if (value != null) {
            for (institution in institutions) {
                val formatted = institution.messageFor(value) ?: continue
                results.add(formatted)
            }
        }
        return results
    }

    companion object {
        /**
         * The order of this list fixes the order of the returned messages.
         */
        private val institutions: List<OpBFinancialManagementInstitutions> = listOf(
            OpBFinancialManagementInstitutions.VGMA1000,
            OpBFinancialManagementInstitutions.VGMA5000,
            OpBFinancialManagementInstitutions.VGMA500000,
            OpBFinancialManagementInstitutions.VGMA1000000
        )
    }
}
