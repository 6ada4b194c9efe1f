/*
 * Publishes Failure(flag) for any known account type, but AccountError(true) when the type is
 * null.
 */
package o

fun BalanceViewModel.publishFailure(
    accountType: AccountType?,
    flag: Boolean
) {
    if (accountType != null) {
        balanceState.value = BalanceState.Failure(flag)
    } else {
        balanceState.value = BalanceState.AccountError(true)
    }
}
