@file:JvmName("InvoiceStatus")

package support

import o.BeaconFence

val invoiceStatusModule: DependencyModule = dependencyModule {
    val definition: DependencyScope.(DefinitionArguments) -> HomeCardCreditView = {
        HomeCardCreditView(
            resolve(DisplaysCollector.typeOf(BusinessUiCallback::class.java), null, null) as BusinessUiCallback
        )
    }
    val options = createOptions(false)
    DefinitionSets.add(
        definitions(),
        BeaconFence(
            scopeQualifier(),
            DisplaysCollector.typeOf(HomeCardCreditView::class.java),
            null,
            definition,
            DefinitionKind.Factory,
            emptyList(),
            options
        )
    )
}
