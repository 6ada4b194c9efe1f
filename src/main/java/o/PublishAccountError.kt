/*
 * Sets balanceState to an account or card error carrying flag, chosen by account type; null and
 * other types always get AccountError(true).
 */
package o

import account.AccountType

fun BalanceViewModel.publishAccountError(
    accountType: AccountType?,
    flag: Boolean
) {
    when (accountType) {
        AccountType.CONTA_CORRENTE -> balanceState.value = BalanceState.AccountError(flag)
        AccountType.CARTAO_CREDITO -> balanceState.value = BalanceState.CardError(flag)
        else -> balanceState.value = BalanceState.AccountError(true)
    }
}
