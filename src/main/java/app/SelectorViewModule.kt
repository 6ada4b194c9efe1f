package app

import o.BeaconFence
import o.getPreviousState
import o.queryFences
import org.koin.dsl.module
import org.koin.core.definition.Kind

// Module that provides a new SelectorView, built around the registered HomeCardCreditView, on each request.
val fenceSource = module {
    val options = CardSelected(false)
    val scopeQualifier = CardSelected()
    val definition = BeaconFence(
        scopeQualifier,
        SelectorView::class,
        null,
        { SelectorView(this.GradientDnsDTO<HomeCardCreditView>(HomeCardCreditView::class, null, null)) },
        Kind.Factory,
        emptyList(),
        options
    )
    getPreviousState.Data(GradientCard1(), definition)
    queryFences.Data(definition)
}
