/*
 * Carries four account strings behind read-only accessors. combined joins branch, account and
 * owner, leaving out the user, and passes the result through DataLoader.cancelAll.
 */
package o

class AutomaticPaymentReceiptActivity_(
    private val user: String,
    private val branch: String,
    private val acct: String,
    private val owner: String
) : AutomaticPaymentReceiptDetailActivity {

    val username: String
        get() = user
    val agency: String
        get() = branch
    val account: String
        get() = acct
    val ownership: String
        get() = owner
    val combined: String
        get() = DataLoader.cancelAll(branch + acct + owner)
}
