/*
 * Builds a TransactionRegister from the AccountData the Koin scope resolves, passing no qualifier
 * or parameters to that lookup; the ParametersHolder it receives is never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TransactionRegisterCreator : Function2<Scope, ParametersHolder, TransactionRegister> {

  override fun invoke(host: Scope, state: ParametersHolder): TransactionRegister {
    val transactionRegister: TransactionRegister = TransactionRegister(host.get<AccountData>(AccountData::class, null, null))
    return transactionRegister
  }
}
