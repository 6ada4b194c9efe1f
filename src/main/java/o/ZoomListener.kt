package o

import kotlin.jvm.internal.Lambda

/** Builds a [FactoryProduct] from the [FactoryDependency] that the scope provides. */
internal class ZoomListener private constructor() : Lambda<FactoryProduct>(2),
    Function2<FenceHost, InjectionParameters, FactoryProduct> {

    override fun invoke(
        in1: FenceHost,
        in2: InjectionParameters
    ): FactoryProduct {
        return create(in1, in2)
    }

    fun create(
        scope: FenceHost,
        parameters: InjectionParameters
    ): FactoryProduct {
        return FactoryProduct(scope.get(FactoryDependency::class, null, null))
    }

    companion object {

        val instance = ZoomListener()
    }
}
