package o

object BalanceModule {
    private val module = buildModule(declaration = FactoryRegistrar)

    @JvmStatic
    fun getModule(): DependencyModule {
        return module
    }
}
