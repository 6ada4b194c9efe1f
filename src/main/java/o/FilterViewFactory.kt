/*
 * Koin definition lambda that produces a FilterView: create resolves a getButtonConfirmColor from
 * the scope and passes it to setFilter, and invoke casts its two arguments to a Scope and a
 * ParametersHolder before returning that result. The two counter fields are shared state that each
 * method steps mod 128.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FilterViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        // From flowState 0 this computes 115, so flowCounter becomes 115 and the even-parity
        // division is not reached.
        val i = flowState + 115
        flowCounter = i % 128
        if (i % 2 == 0) {
            66 / 0
        }
    }

    /**
     * The parameters holder is ignored; the color is resolved by class with no qualifier or
     * parameter definition.
     */
    fun create(scope: Scope, parameters: ParametersHolder): FilterView {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.get<getButtonConfirmColor>(Reflection.getOrCreateKotlinClass(getButtonConfirmColor::class.java), qualifier, parametersDefinition)
        val view: FilterView = setFilter(color)
        val i = flowState + 31
        flowCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return view
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowCounter + 15
        flowState = i % 128
        val view: FilterView
        // Both branches make the same create call; the odd-parity branch only adds the fail-fast
        // dereference after the view is built.
        if (i % 2 != 0) {
            view = create(o1 as Scope, o2 as ParametersHolder)
            (null as FilterViewFactory?)!!.hashCode()
        } else {
            view = create(o1 as Scope, o2 as ParametersHolder)
        }
        val i1 = flowState + 109
        flowCounter = i1 % 128
        return view
    }
}
