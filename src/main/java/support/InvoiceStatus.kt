@file:JvmName("InvoiceStatus")

package support

import o.BeaconFence
import org.koin.core.definition.Kind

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
            Kind.Factory,
            emptyList(),
            options
        )
    )
}
