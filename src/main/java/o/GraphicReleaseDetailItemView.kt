@file:JvmName("GraphicReleaseDetailItemView")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val fenceUpdate: Module = module {
    // Header view, created anew on each request.
    factory<GraphicReleaseHeaderItemView>(null, { GraphicReleaseHeaderItemView() })

    // Card built from three dependencies resolved from the scope.
    factory<MyFinancesCard>(null, {
            val entry = get<FutureEntryRow>(FutureEntryRow::class, null, null) as FutureEntryRow
            val metaRow = get<ContentHolder>(ContentHolder::class, null, null) as ContentHolder
            val header = get<GraphicReleaseHeaderItemView>(GraphicReleaseHeaderItemView::class, null, null) as GraphicReleaseHeaderItemView
            MyFinancesCard(entry, metaRow, header)
        })
}
