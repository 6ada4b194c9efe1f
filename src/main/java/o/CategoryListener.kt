/*
 * Supplies the factory for OpBCategory; invoke forwards to buildCategory, which resolves three
 * dependencies from the scope for the constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CategoryListener : Lambda<OpBCategory>(2), Function2<Scope, ParametersHolder, OpBCategory> {

    override fun invoke(obj1: Scope, obj2: ParametersHolder): OpBCategory = buildCategory(
        obj1,
        obj2
    )

    fun buildCategory(event: Scope, state: ParametersHolder): OpBCategory {
        // Each lookup passes no qualifier and no parameters, taking the scope's default definition
        // of that type; the ParametersHolder is ignored.
        return OpBCategory(
            event.get<TotalChargesView_>(app.DisplaysCollector.classReference(TotalChargesView_::class.java), null, null),
            event.get<NationalInternationalTotalView>(app.DisplaysCollector.classReference(NationalInternationalTotalView::class.java), null, null),
            event.get<PreviousTitleView>(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null)
        )
    }
}
