package o

import org.koin.core.module.Module

object FilterButton {
    @JvmStatic
    fun getDefaultState(): Module = module
    private val module: Module = ModuleFactory.createModule(declaration = FilterButtonModuleDeclaration)
}
