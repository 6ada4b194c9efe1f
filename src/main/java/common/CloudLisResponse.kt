package common

/**
 * The overdraft (LIS) answer of the cloud balance service: the used, available and contracted amounts as
 * text, and the detail with its status and message.
 */
class CloudLisResponse(
    private val lisUsed: String? = null,
    private val lisAvailable: String? = null,
    private val lisContracted: String? = null,
    private val amountDetail: AmountDetail? = null
) {
    fun lisUsedText(): String? = lisUsed

    fun lisAvailableText(): String? = lisAvailable

    fun lisContractedText(): String? = lisContracted

    fun amountDetail(): AmountDetail? = amountDetail

    class AmountDetail(
        private val status: String? = null,
        private val message: String? = null
    ) {
        fun statusText(): String? = status

        fun messageText(): String? = message
    }
}
