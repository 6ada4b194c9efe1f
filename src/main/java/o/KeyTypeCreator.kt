/*
 * Builds a KeyType from the AccountData the Koin scope resolves with no qualifier; the passed
 * parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object KeyTypeCreator : Function2<Scope, ParametersHolder, KeyType> {

  override fun invoke(host: Scope, state: ParametersHolder): KeyType {
    val keyType: KeyType = KeyType(host.get<AccountData>(AccountData::class, null, null))
    return keyType
  }
}
