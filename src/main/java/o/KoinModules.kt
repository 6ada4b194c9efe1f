package o

/**
 * Starts Koin with the given Koin context (optional) and app declaration.
 */
fun startKoinWith(
    koinContext: KoinContext = GlobalKoinContext,
    appDeclaration: KoinAppDeclaration
): KoinApplication = GlobalKoinContext.startKoin(koinContext, appDeclaration)

/**
 * Load module in current Koin instance.
 *
 */
fun loadModule(
    koinModule: Module
) = GlobalKoinContext.loadModule(koinModule)

/**
 * Load modules in current Koin instance.
 */
fun loadModules(
    koinModules: List<Module>
) = GlobalKoinContext.loadModules(koinModules)

/**
 * Unload module in current Koin instance.
 */
fun unloadModule(
    koinModule: Module
) = GlobalKoinContext.unloadModule(koinModule)

/**
 * Unload modules in current Koin instance.
 */
fun unloadModules(
    koinModules: List<Module>
) = GlobalKoinContext.unloadModules(koinModules)
