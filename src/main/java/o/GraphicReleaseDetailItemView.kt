@file:JvmName("GraphicReleaseDetailItemView")

package o

val fenceUpdate: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO { fence ->
    // Header view, created anew on each request.
    val headerFence = fence.CardSelected(false)
    val headerBinding = BeaconFence(
        fence.CardSelected(),
        GraphicReleaseHeaderItemView::class,
        null,
        { _, _ -> GraphicReleaseHeaderItemView() },
        stopping.Factory,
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
        stopping.Factory,
        emptyList(),
        contentFence
    )
    getPreviousState.Data(fence.GradientCard1(), contentBinding)
    queryFences.Data(contentBinding)
}
