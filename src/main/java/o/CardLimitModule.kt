package o

import org.koin.core.module.Module

// Module declaration registering the use case as a factory.
internal object CardLimitModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Factory scope: each injection gets a new, unshared use case instance.
        module.factory<DatabaseEndTransaction>(definition = BeginTransactionFunction)
    }
}
