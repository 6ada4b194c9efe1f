package o

import org.koin.core.scope.Scope

object TransactionRegisterCreator : Function2<Scope, RequestState, TransactionRegister> {

  override fun invoke(host: Scope, state: RequestState): TransactionRegister {
    // The cast throws at runtime if resolve yields null or non-AccountData.
    val transactionRegister: TransactionRegister = TransactionRegister(host.get<AccountData>(AccountData::class, null, null))
    return transactionRegister
  }
}
