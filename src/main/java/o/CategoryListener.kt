package o

import kotlin.jvm.internal.Lambda

internal object CategoryListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildCategory(
        obj1 as FenceEvent,
        obj2 as ResolveParameters
    )

    fun buildCategory(event: FenceEvent, state: ResolveParameters): OpBCategory {
        return OpBCategory(
            event.resolve(app.DisplaysCollector.classReference(TotalChargesView_::class.java), null, null) as TotalChargesView_,
            event.resolve(app.DisplaysCollector.classReference(NationalInternationalTotalView::class.java), null, null) as NationalInternationalTotalView,
            event.resolve(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null) as PreviousTitleView
        )
    }
}
