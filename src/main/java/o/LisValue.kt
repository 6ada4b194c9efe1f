package o

/**
 * The LIS (overdraft) value that the balance Koin module declares as a factory (FactoryRegistrar,
 * built by LisValueFactory over the [AccountRepository]). No caller reads a member of it.
 */
class LisValue(private val repository: AccountRepository)
