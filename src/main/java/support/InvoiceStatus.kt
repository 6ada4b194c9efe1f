/*
 * Registers a Koin factory that builds a new BusinessUiConfigReader on each request, passing in
 * the unqualified BusinessUiCallback resolved from the same scope.
 */
@file:JvmName("InvoiceStatus")

package support

import o.BusinessUiCallback
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val invoiceStatusModule: Module = module {
    val definition: Scope.(ParametersHolder) -> BusinessUiConfigReader = {
        BusinessUiConfigReader(
            get<BusinessUiCallback>(BusinessUiCallback::class, null, null)
        )
    }
    factory<BusinessUiConfigReader>(null, definition)
}
