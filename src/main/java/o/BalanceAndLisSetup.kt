package o

/**
 * The balance and LIS setup that the balance Koin module declares as a factory (FactoryRegistrar,
 * built by BalanceAndLisResolver over the [AccountRepository]) and hands to the balance overview
 * (DigitalWalletFactory). No caller reads a member of it.
 */
class BalanceAndLisSetup(private val accountRepository: AccountRepository)
