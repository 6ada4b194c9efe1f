package o

/**
 * The account whose overdraft (LIS) is asked for: agency, account, the account's check digit and the product.
 */
data class LisRequest(
    val agency: String?,
    val account: String?,
    val accountDigit: String?,
    val product: String?
)
