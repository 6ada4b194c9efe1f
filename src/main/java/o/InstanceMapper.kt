package o

/**
 * The mapper that the balance overview takes from Koin (o.FactoryRegistrar, o.MapperInstanceFactory), built over
 * the account's repository; its users read no member of it yet.
 */
class InstanceMapper(private val repository: AccountRepository)
