package o

/**
 * Creates a [DependencyModule] and runs [moduleDeclaration] on it.
 */
fun create(
    moduleDependencies: Boolean = false,
    addCache: Boolean = false,
    moduleDeclaration: DependencyModule.() -> Unit
): DependencyModule {
    val module = DependencyModule(moduleDependencies, addCache)
    moduleDeclaration(module)
    return module
}
