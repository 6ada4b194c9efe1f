/*
 * Serves as the declaration lambda that BalanceModule runs against its module; invoke casts its
 * argument and hands it to registerDefinitions.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

// Declares the module: one factory definition per use case, each resolved through its factory object.
object FactoryRegistrar : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Throws ClassCastException if the argument is not a Module; Unit is returned to fit the
        // Any result type.
        registerDefinitions(p1 as Module)
        return Unit
    }

    /**
     * Every entry is a factory definition, so each lookup builds a fresh instance, and the null
     * qualifier keys each entry by type alone.
     */
    fun registerDefinitions(module: Module) {
        module.factory<RememberToShowBalance>(null, RememberBalanceFactory)

        module.factory<BalanceValue>(null, BalanceValueFactory)

        module.factory<AccountBalance>(null, AccountBalanceFactory)

        module.factory<LisValue>(null, LisValueFactory)

        module.factory<LisResponseValue>(null, LisResponseFactory)

        module.factory<InstanceMapper>(null, MapperInstanceFactory)

        module.factory<BalanceAccount>(null, BalanceAccountFactory)

        module.factory<BalanceAndLisSetup>(null, BalanceAndLisResolver)

        module.factory<LastMinuteBalanceLoad>(null, LastMinuteBalanceFactory)

        module.factory<DefaultBalanceAndLisSetup>(null, BalanceAndLisFactory)
    }
}
