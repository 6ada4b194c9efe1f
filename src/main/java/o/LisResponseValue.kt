package o

/**
 * The LIS (overdraft) response that the balance Koin module declares as a factory (FactoryRegistrar,
 * built by LisResponseFactory over the [AccountRepository]). No caller reads a member of it.
 */
class LisResponseValue(private val repository: AccountRepository)
