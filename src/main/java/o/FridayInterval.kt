package o

import org.koin.core.module.Module

/**
 * Creates a [Module] and runs [moduleDeclaration] on it.
 */
fun create(
    moduleDependencies: Boolean = false,
    addCache: Boolean = false,
    moduleDeclaration: Module.() -> Unit
): Module {
    val module = Module(moduleDependencies)
    moduleDeclaration(module)
    return module
}
