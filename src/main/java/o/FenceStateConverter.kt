/*
 * Supplies the definition lambda that DetailInternationalReleases hands to Koin's viewModel. The
 * shared instance ignores the scope and parameters and calls the no-argument HeaderReleaseType
 * constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Creates a new HeaderReleaseType for each resolution of the factory definition.
internal class FenceStateConverter internal constructor() : Lambda<HeaderReleaseType>(2), Function2<Scope, ParametersHolder, HeaderReleaseType> {
    fun create(scope: Scope, parameters: ParametersHolder): HeaderReleaseType {
        return HeaderReleaseType()
    }

    /**
     * Koin calls invoke, which only forwards to create.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): HeaderReleaseType {
        return create(p1, p2)
    }

    companion object {
        @JvmField
        val instance = FenceStateConverter()
    }
}
