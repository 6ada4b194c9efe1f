package o

import account.AccountType
import br.com.daldadex.opbtimeline.features.balance.model.OpBBalance

// Publishes the state that matches the loaded balance: error and empty cases go to their
// handlers, otherwise the value shown depends on the account type.
fun BalanceViewModel.publishBalance(balance: OpBBalance) {
    // Error is checked before empty, so a balance flagged as both only reaches showError.
    when {
        balance.isError -> {
            showError(balance.isError, balance.accountType)
        }
        balance.isEmpty -> {
            showEmpty(balance.isEmpty, balance.accountType)
        }
        else -> {
            // Account types other than the two listed publish nothing, leaving the previous state.
            when (balance.accountType) {
                // A missing account type always publishes AccountError(true).
                null -> {
                    balanceState.value = BalanceState.AccountError(true)
                }
                AccountType.CONTA_CORRENTE -> {
                    val amount = balance.amount
                    balanceState.value = BalanceState.AccountBalance(amount)
                }
                AccountType.CARTAO_CREDITO -> {
                    val cardLimit = balance.cardLimit
                    // Card balances always carry false here.
                    balanceState.value = BalanceState.CardBalance(cardLimit, false)
                }
                else -> Unit
            }
        }
    }
}
