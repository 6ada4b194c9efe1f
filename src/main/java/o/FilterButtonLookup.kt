package o

object FilterButtonLookup : DeviceCoresCollector(2), TwoArgFunction {

    operator fun invoke(mobileSignalStrength: DependencyScope, config: DefinitionArguments): FilterService =
        InterBankItemView_.createService(FilterService::class.java)

    override fun invoke(scope: Any?, arguments: Any?): Any? =
        invoke(scope as DependencyScope, arguments as DefinitionArguments)
}
