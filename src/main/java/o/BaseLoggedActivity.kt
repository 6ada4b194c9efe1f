/*
 * Builds one Koin module from BaseLoggedActivityModuleDeclaration when the object is initialized
 * and returns that same module from getModule.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

public object BaseLoggedActivity {
    private val module: Module = module(false, BaseLoggedActivityModuleDeclaration)

    @JvmStatic
    public fun getModule(): Module = module
}
