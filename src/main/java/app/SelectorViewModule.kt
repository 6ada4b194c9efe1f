package app

import o.BeaconFence
import o.getPreviousState
import o.inFridayInterval
import o.queryFences
import o.stopping

// Module that provides a new SelectorView, built around the registered HomeCardCreditView, on each request.
val fenceSource = inFridayInterval.GradientDnsDTO {
    val options = CardSelected(false)
    val scopeQualifier = CardSelected()
    val definition = BeaconFence(
        scopeQualifier,
        SelectorView::class,
        null,
        { SelectorView(this.GradientDnsDTO<HomeCardCreditView>(HomeCardCreditView::class, null, null)) },
        stopping.Factory,
        emptyList(),
        options
    )
    getPreviousState.Data(GradientCard1(), definition)
    queryFences.Data(definition)
}
