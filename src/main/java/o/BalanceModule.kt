/*
 * Holds one Koin module, built once at object initialization and filled by FactoryRegistrar.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object BalanceModule {
    private val module = module(false) { FactoryRegistrar.invoke(this) }

    @JvmStatic
    fun getModule(): Module {
        return module
    }
}
