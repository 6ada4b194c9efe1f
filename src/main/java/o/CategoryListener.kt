package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CategoryListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildCategory(
        obj1 as Scope,
        obj2 as ParametersHolder
    )

    fun buildCategory(event: Scope, state: ParametersHolder): OpBCategory {
        return OpBCategory(
            event.get<TotalChargesView_>(app.DisplaysCollector.classReference(TotalChargesView_::class.java), null, null),
            event.get<NationalInternationalTotalView>(app.DisplaysCollector.classReference(NationalInternationalTotalView::class.java), null, null),
            event.get<PreviousTitleView>(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null)
        )
    }
}
