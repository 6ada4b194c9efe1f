@file:JvmName("GraphicReleaseDetailItemView")

package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

val fenceUpdate: Module = module { fence ->
    // Header view, created anew on each request.
    val headerFence = fence.CardSelected(false)
    val headerBinding = BeaconFence(
        fence.CardSelected(),
        GraphicReleaseHeaderItemView::class,
        null,
        { _, _ -> GraphicReleaseHeaderItemView() },
        Kind.Factory,
        emptyList(),
        headerFence
    )
    getPreviousState.Data(fence.GradientCard1(), headerBinding)

    // Card built from three dependencies resolved from the scope.
    val contentFence = fence.CardSelected(false)
    val contentBinding = BeaconFence(
        fence.CardSelected(),
        MyFinancesCard::class,
        null,
        { scope, _ ->
            val entry = scope.GradientDnsDTO(FutureEntryRow::class, null, null) as FutureEntryRow
            val metaRow = scope.GradientDnsDTO(ContentHolder::class, null, null) as ContentHolder
            val header = scope.GradientDnsDTO(GraphicReleaseHeaderItemView::class, null, null) as GraphicReleaseHeaderItemView
            MyFinancesCard(entry, metaRow, header)
        },
        Kind.Factory,
        emptyList(),
        contentFence
    )
    getPreviousState.Data(fence.GradientCard1(), contentBinding)
    queryFences.Data(contentBinding)
}
