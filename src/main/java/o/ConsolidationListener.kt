/*
 * Supplies the factory for OpBCategoryConsolidation; invoke forwards to buildConsolidation, which
 * resolves three dependencies from the scope and hands them to the constructor in order.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ConsolidationListener : Lambda<OpBCategoryConsolidation>(2), Function2<Scope, ParametersHolder, OpBCategoryConsolidation> {

    override fun invoke(obj1: Scope, obj2: ParametersHolder): OpBCategoryConsolidation = buildConsolidation(
        obj1,
        obj2
    )

    fun buildConsolidation(event: Scope, state: ParametersHolder): OpBCategoryConsolidation {
        // PreviousTitleView_ and PreviousTitleView are distinct types, each resolved on its own
        // default definition since no qualifier or parameters are given.
        return OpBCategoryConsolidation(
            event.get<PreviousTitleView_>(app.DisplaysCollector.classReference(PreviousTitleView_::class.java), null, null),
            event.get<PreviousContentTotalView_>(app.DisplaysCollector.classReference(PreviousContentTotalView_::class.java), null, null),
            event.get<PreviousTitleView>(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null)
        )
    }
}
