/*
 * Koin definition lambda that produces a CustomViewPager: create resolves a getShapeColor from the
 * scope and passes it to BannerH2OView, and invoke casts its two arguments to a Scope and a
 * ParametersHolder before calling create. Only init writes flowState; create and invoke write
 * flowCounter from it.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ViewPagerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        // Starting from flowCounter 1, flowState becomes 124, and nothing else in this object
        // changes it.
        val i = flowCounter + 123
        flowState = i % 128
    }

    /**
     * The parameters holder is not read; the lookup is by class with a null qualifier and no
     * parameters.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CustomViewPager {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<*>? = null
        val color = scope.get<getShapeColor>(Reflection.getOrCreateKotlinClass(getShapeColor::class.java), qualifier, parametersDefinition)
        val pager: CustomViewPager = BannerH2OView(color)
        val i = flowState + 11
        flowCounter = i % 128
        return pager
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowState + 61
        flowCounter = i % 128
        val pager: CustomViewPager
        if (i % 2 == 0) {
            pager = create(o1 as Scope, o2 as ParametersHolder)
            56 / 0
        } else {
            pager = create(o1 as Scope, o2 as ParametersHolder)
        }
        // Since flowState stays at 124, this gives 163, so flowCounter ends at 35 after each call.
        val i1 = flowState + 39
        flowCounter = i1 % 128
        if (i1 % 2 == 0) {
            99 / 0
        }
        return pager
    }
}
