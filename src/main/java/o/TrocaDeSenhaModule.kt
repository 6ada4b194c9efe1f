/*
 * Builds one Koin module from TrocaDeSenhaModuleBody when the object initializes. module() returns
 * that same instance to every caller.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object TrocaDeSenhaModule {
    private val module = module(false, TrocaDeSenhaModuleBody)

    @JvmStatic
    fun module(): Module {
        return module
    }
}
