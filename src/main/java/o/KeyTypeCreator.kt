package o

import org.koin.core.scope.Scope

object KeyTypeCreator : Function2<Scope, RequestState, KeyType> {

  override fun invoke(host: Scope, state: RequestState): KeyType {
    // If AccountData cannot be resolved as that type, the cast throws.
    val keyType: KeyType = KeyType(host.get<AccountData>(AccountData::class, null, null))
    return keyType
  }
}
