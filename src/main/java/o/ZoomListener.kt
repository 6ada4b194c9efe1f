/*
 * Provides a shared function Koin can call to build a product: invoke delegates to create, which
 * fetches FactoryDependency from the scope with no qualifier or parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [FactoryProduct] from the [FactoryDependency] that the scope provides. */
internal class ZoomListener private constructor() : Lambda<FactoryProduct>(2),
    Function2<Scope, ParametersHolder, FactoryProduct> {

    override fun invoke(
        in1: Scope,
        in2: ParametersHolder
    ): FactoryProduct {
        return create(in1, in2)
    }

    fun create(
        scope: Scope,
        parameters: ParametersHolder
    ): FactoryProduct {
        return FactoryProduct(scope.get(FactoryDependency::class, null, null))
    }

    companion object {

        /**
         * Sole instance, since the constructor is private.
         */
        val instance = ZoomListener()
    }
}
