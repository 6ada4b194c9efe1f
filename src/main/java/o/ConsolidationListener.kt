package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ConsolidationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildConsolidation(
        obj1 as Scope,
        obj2 as ParametersHolder
    )

    fun buildConsolidation(event: Scope, state: ParametersHolder): OpBCategoryConsolidation {
        return OpBCategoryConsolidation(
            event.get<PreviousTitleView_>(app.DisplaysCollector.classReference(PreviousTitleView_::class.java), null, null),
            event.get<PreviousContentTotalView_>(app.DisplaysCollector.classReference(PreviousContentTotalView_::class.java), null, null),
            event.get<PreviousTitleView>(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null)
        )
    }
}
