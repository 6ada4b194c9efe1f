package o

object FilterButton {
    @JvmStatic
    fun getDefaultState(): DependencyModule = module
    private val module: DependencyModule = ModuleFactory.createModule(declaration = FilterButtonModuleDeclaration)
}
