/*
 * Holds one balance Koin module, built from BalanceFenceSetup and returned on each call.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object BalanceValueHolder {

    private val balanceModule: Module = module(false, BalanceFenceSetup)

    @JvmStatic
    fun getBalanceModule(): Module {
        return balanceModule
    }
}
