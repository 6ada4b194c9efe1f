/*
 * Exposes a single Koin module, built once, whose declarations FilterButtonModuleDeclaration
 * supplies.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object FilterButton {
    @JvmStatic
    fun getDefaultState(): Module = module
    private val module: Module = module { FilterButtonModuleDeclaration.invoke(this) }
}
