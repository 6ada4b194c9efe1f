/*
 * Koin definition lambda that produces a CustomHeaderBalanceCardView: create resolves a
 * getShapeColor from the scope and passes it to setListener, and invoke casts its arguments to a
 * Scope and a ParametersHolder before calling create. flowCounter and flowState are shared by
 * init, create and invoke, each update adding a constant and reducing mod 128.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object HeaderBalanceCardFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowState + 31
        flowCounter = i % 128
    }

    /**
     * Only the scope is used; the lookup is by class with a null qualifier and no parameters.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CustomHeaderBalanceCardView {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.get<getShapeColor>(Reflection.getOrCreateKotlinClass(getShapeColor::class.java), qualifier, parametersDefinition)
        val view: CustomHeaderBalanceCardView = setListener(color)
        val i = flowCounter + 85
        flowState = i % 128
        return view
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowCounter + 111
        flowState = i % 128
        val view: CustomHeaderBalanceCardView
        // Both branches build the view the same way; the odd-parity branch adds the fail-fast
        // dereference afterwards.
        if (i % 2 != 0) {
            view = create(o1 as Scope, o2 as ParametersHolder)
            (null as HeaderBalanceCardFactory?)!!.hashCode()
        } else {
            view = create(o1 as Scope, o2 as ParametersHolder)
        }
        return view
    }
}
