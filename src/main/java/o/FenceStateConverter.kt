package o

import kotlin.jvm.internal.Lambda

// Creates a new HeaderReleaseType for each resolution of the factory definition.
internal class FenceStateConverter internal constructor() : Lambda<HeaderReleaseType>(2), Function2<DefinitionScope, InjectionParameters, HeaderReleaseType> {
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
