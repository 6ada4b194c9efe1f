@file:JvmName("InvoiceStatus")

package support

import kotlin.jvm.internal.Reflection
import o.BeaconFence
import org.koin.core.definition.Kind

val invoiceStatusModule: DependencyModule = dependencyModule {
    val definition: DependencyScope.(DefinitionArguments) -> HomeCardCreditView = {
        HomeCardCreditView(
            resolve(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null) as BusinessUiCallback
        )
    }
    val options = createOptions(false)
    DefinitionSets.add(
        definitions(),
        BeaconFence(
            scopeQualifier(),
            Reflection.getOrCreateKotlinClass(HomeCardCreditView::class.java),
            null,
            definition,
            Kind.Factory,
            emptyList(),
            options
        )
    )
}
