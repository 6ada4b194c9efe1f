package o

import kotlin.jvm.internal.Lambda

object FilterButtonLookup : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    operator fun invoke(mobileSignalStrength: DependencyScope, config: DefinitionArguments): FilterService =
        InterBankItemView_.createService(FilterService::class.java)

    override fun invoke(scope: Any?, arguments: Any?): Any? =
        invoke(scope as DependencyScope, arguments as DefinitionArguments)
}
