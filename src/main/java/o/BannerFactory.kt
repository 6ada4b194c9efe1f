/*
 * Koin definition lambda that produces a setBannerH2O: invoke casts its arguments to a Scope and a
 * ParametersHolder, and create resolves a getSecondaryButtonBackground from the scope and passes
 * it to setH2OWarning. The two counter fields are shared by init, create and invoke and stay
 * within 0..127 through the mod 128 steps.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BannerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowCounter + 83
        flowState = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Only the scope is used; with a null qualifier and null parameter definition, Koin returns
     * the definition registered for the class itself and throws if none is registered.
     */
    fun create(scope: Scope, parameters: ParametersHolder): setBannerH2O {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val background = scope.get<getSecondaryButtonBackground>(Reflection.getOrCreateKotlinClass(getSecondaryButtonBackground::class.java), qualifier, parametersDefinition)
        val banner: setBannerH2O = setH2OWarning(background)
        val i = flowState + 39
        flowCounter = i % 128
        return banner
    }

    /**
     * The arguments must be a Scope and a ParametersHolder in that order; anything else fails the
     * casts before create runs.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowCounter + 107
        flowState = i % 128
        val banner = create(o1 as Scope, o2 as ParametersHolder)
        val i2 = flowCounter + 35
        flowState = i2 % 128
        return banner
    }
}
