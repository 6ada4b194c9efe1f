package o

object TransactionRegisterCreator : Function2<FenceHost, RequestState, TransactionRegister> {

  override fun invoke(host: FenceHost, state: RequestState): TransactionRegister {
    // The cast throws at runtime if resolve yields null or non-AccountData.
    val transactionRegister: TransactionRegister = TransactionRegister(host.resolve(AccountData::class, null, null) as AccountData)
    return transactionRegister
  }
}
