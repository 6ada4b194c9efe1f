/*
 * Koin definition lambda that produces an InsightCardView: create resolves a getToolbarColor from
 * the scope and passes it to LisCardNotification, and invoke casts its two arguments to a Scope
 * and a ParametersHolder before calling create. The counter fields are shared state stepped mod
 * 128 in init, create and invoke.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object InsightCardViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowState + 75
        flowCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * The parameters holder is not read; the color is found by class alone, with no qualifier and
     * no parameter definition.
     */
    fun create(scope: Scope, parameters: ParametersHolder): InsightCardView {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.get<getToolbarColor>(Reflection.getOrCreateKotlinClass(getToolbarColor::class.java), qualifier, parametersDefinition)
        val view: InsightCardView = LisCardNotification(color)
        val i = flowState + 5
        flowCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return view
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The arguments must arrive as a Scope then a ParametersHolder, or the casts fail before
        // any lookup.
        val i = flowCounter + 105
        flowState = i % 128
        val view = create(o1 as Scope, o2 as ParametersHolder)
        val i1 = flowState + 5
        flowCounter = i1 % 128
        return view
    }
}
