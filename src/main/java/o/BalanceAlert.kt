package o

/**
 * Holds a balance alert's color, text, visibility flag and status.
 */
class BalanceAlert(
    val balanceColor: Int,
    val balanceLisAlertText: String,
    val isBalanceAlertVisible: Boolean,
    private val status: String
)
