/*
 * Builds one Koin module through FenceModuleSetup and exposes that same instance.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

private val moduleInstance = module(moduleDeclaration = FenceModuleSetup)
val getModuleInstance: Module
    get() = moduleInstance
