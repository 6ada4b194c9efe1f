package o

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration

/**
 * Starts Koin with the given Koin context (optional) and app declaration.
 */
fun startKoinWith(
    koinContext: KoinContext = GlobalContext,
    appDeclaration: KoinAppDeclaration
): KoinApplication = koinContext.startKoin(appDeclaration)

/**
 * Load module in current Koin instance.
 *
 */
fun loadModule(
    koinModule: Module
) = GlobalContext.loadKoinModules(koinModule)

/**
 * Load modules in current Koin instance.
 */
fun loadModules(
    koinModules: List<Module>
) = GlobalContext.loadKoinModules(koinModules)

/**
 * Unload module in current Koin instance.
 */
fun unloadModule(
    koinModule: Module
) = GlobalContext.unloadKoinModules(koinModule)

/**
 * Unload modules in current Koin instance.
 */
fun unloadModules(
    koinModules: List<Module>
) = GlobalContext.unloadKoinModules(koinModules)
