package o

object ServiceModule {

    private val definitionModule: DependencyModule = dependencyModule(
        declaration = BeneficiariesAccountMapper.instance
    )

    fun module(): DependencyModule {
        return definitionModule
    }

}
