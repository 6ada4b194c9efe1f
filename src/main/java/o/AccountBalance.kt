package o

/**
 * The account's balance as the "saldo" operation answers it: the total, the available balance, the
 * cash and credit (overdraft) amounts still available, and the overdraft's status when it has one.
 * The JSON keys follow the field names.
 */
data class AccountBalance(
    val totalBalance: Double = 0.0,
    val availableBalance: Double = 0.0,
    val cashAvailable: Double = 0.0,
    val creditAvailable: Double = 0.0,
    val status: Status? = null
) {

    /** The overdraft (LIS) status, with the text that the balance shows for it. */
    data class Status(
        val text: String? = null
    )
}
