package o

import kotlin.jvm.internal.Lambda

internal object ConsolidationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildConsolidation(
        obj1 as FenceEvent,
        obj2 as ResolveParameters
    )

    fun buildConsolidation(event: FenceEvent, state: ResolveParameters): OpBCategoryConsolidation {
        return OpBCategoryConsolidation(
            event.resolve(app.DisplaysCollector.classReference(PreviousTitleView_::class.java), null, null) as PreviousTitleView_,
            event.resolve(app.DisplaysCollector.classReference(PreviousContentTotalView_::class.java), null, null) as PreviousContentTotalView_,
            event.resolve(app.DisplaysCollector.classReference(PreviousTitleView::class.java), null, null) as PreviousTitleView
        )
    }
}
