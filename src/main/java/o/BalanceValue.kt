package o

/**
 * The balance value that the balance Koin module declares as a factory (FactoryRegistrar, built by
 * BalanceValueFactory over the [BusinessUiCallback]). No caller reads a member of it.
 */
class BalanceValue(private val callback: BusinessUiCallback)
