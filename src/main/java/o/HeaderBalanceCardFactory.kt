package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object HeaderBalanceCardFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowState + 31
        flowCounter = i % 128
    }

    fun create(scope: `in`, parameters: getCurrentState): CustomHeaderBalanceCardView {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(getShapeColor::class.java),
                qualifier, parametersDefinition) as getShapeColor
        val view: CustomHeaderBalanceCardView = setListener(color)
        val i = flowCounter + 85
        flowState = i % 128
        return view
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowCounter + 111
        flowState = i % 128
        val view: CustomHeaderBalanceCardView
        if (i % 2 != 0) {
            view = create(o1 as `in`, o2 as getCurrentState)
            (null as HeaderBalanceCardFactory?)!!.hashCode()
        } else {
            view = create(o1 as `in`, o2 as getCurrentState)
        }
        return view
    }
}
