package o

/**
 * The "remember to show the balance" value that the balance Koin module declares as a factory
 * (FactoryRegistrar, built by RememberBalanceFactory over the [BusinessUiCallback]). No caller reads a member of it.
 */
class RememberToShowBalance(private val callback: BusinessUiCallback)
