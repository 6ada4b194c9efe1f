/*
 * Koin definition lambda that produces a setupLikert: create resolves a getToolbarColor from the
 * scope and passes it to SectionsView, and invoke casts its arguments to a Scope and a
 * ParametersHolder before calling create. The counter fields are shared state stepped mod 128 in
 * init, create and invoke.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LikertFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowState + 41
        flowCounter = i % 128
    }

    /**
     * The parameters holder is ignored; the color is looked up by class with no qualifier.
     */
    fun create(scope: Scope, parameters: ParametersHolder): setupLikert {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.get<getToolbarColor>(Reflection.getOrCreateKotlinClass(getToolbarColor::class.java), qualifier, parametersDefinition)
        val likert: setupLikert = SectionsView(color)
        val i = flowState + 79
        flowCounter = i % 128
        return likert
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowState + 7
        flowCounter = i % 128
        // The parity is captured before create runs, so the check uses this value rather than the
        // flowCounter that create rewrites.
        val failFast = i % 2 == 0
        val likert = create(o1 as Scope, o2 as ParametersHolder)
        if (failFast) {
            (null as Array<Any>?)!!.size
        }
        val i4 = flowCounter + 95
        flowState = i4 % 128
        return likert
    }
}
