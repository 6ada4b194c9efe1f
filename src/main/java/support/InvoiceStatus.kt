@file:JvmName("InvoiceStatus")

package support

import o.BeaconFence
import org.koin.core.definition.Kind

val invoiceStatusModule: DependencyModule = dependencyModule {
    val definition: DependencyScope.(DefinitionArguments) -> HomeCardCreditView = {
        HomeCardCreditView(
            resolve(BusinessUiCallback::class, null, null) as BusinessUiCallback
        )
    }
    val options = createOptions(false)
    DefinitionSets.add(
        definitions(),
        BeaconFence(
            scopeQualifier(),
            HomeCardCreditView::class,
            null,
            definition,
            Kind.Factory,
            emptyList(),
            options
        )
    )
}
