package o

private val moduleInstance = module(moduleDeclaration = FenceModuleSetup)
val getModuleInstance: Module
    get() = moduleInstance
