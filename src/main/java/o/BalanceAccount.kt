package o

/**
 * The account balance that the balance Koin module declares as a factory (FactoryRegistrar, built by
 * BalanceAccountFactory over the [AccountRepository]). No caller reads a member of it.
 */
class BalanceAccount(private val repository: AccountRepository)
