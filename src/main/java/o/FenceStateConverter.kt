package o

// Creates a new HeaderReleaseType for each resolution of the factory definition.
internal class FenceStateConverter internal constructor() : DeviceCoresCollector(2), Function2<DefinitionScope, InjectionParameters, HeaderReleaseType> {
    fun create(scope: DefinitionScope, parameters: InjectionParameters): HeaderReleaseType {
        return HeaderReleaseType()
    }

    override fun invoke(p1: DefinitionScope, p2: InjectionParameters): HeaderReleaseType {
        return create(p1, p2)
    }

    companion object {
        @JvmField
        val instance = FenceStateConverter()
    }
}
