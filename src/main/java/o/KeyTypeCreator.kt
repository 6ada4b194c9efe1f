package o

object KeyTypeCreator : Function2<FenceHost, RequestState, KeyType> {

  override fun invoke(host: FenceHost, state: RequestState): KeyType {
    // If AccountData cannot be resolved as that type, the cast throws.
    val keyType: KeyType = KeyType(host.resolve(AccountData::class, null, null) as AccountData)
    return keyType
  }
}
