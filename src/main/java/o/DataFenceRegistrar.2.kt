/*
 * Builds four fence definitions and hands each one to FenceRegistry, in list order, against the
 * registration's definitions. All four share the registration's holder display name, no qualifier
 * and empty tags. Each pairs a type with the mapper object that builds it: for example,
 * OrderedStatementFunction builds CardSortKeyProvider, and DataCreditAdapter builds CreditTarget.
 * buildOptions is called once for each definition rather than shared.
 */
package o

/**
 * Registers the definitions for [UsedStatement], [CardSortKeyProvider] and [CompareTarget] as single
 * instances and for [CreditTarget] as a factory.
 */
internal object DataFenceRegistrar : (FenceRegistration) -> Unit {
    /**
     * The whole list is built before the first register call, so an exception while building any
     * definition means none of the four gets registered.
     */
    override fun invoke(registration: FenceRegistration) {
        listOf(
            FenceDefinition(
                boundHost = registration.holderDisplayName(),
                type = UsedStatement::class,
                qualifier = null,
                mapper = FenceUsedFunction,
                stoppingMode = StopMode.Single,
                tags = emptyList(),
                options = registration.buildOptions(false, false),
            ),
            FenceDefinition(
                boundHost = registration.holderDisplayName(),
                type = CardSortKeyProvider::class,
                qualifier = null,
                mapper = OrderedStatementFunction,
                stoppingMode = StopMode.Single,
                tags = emptyList(),
                options = registration.buildOptions(false, false),
            ),
            FenceDefinition(
                boundHost = registration.holderDisplayName(),
                type = CompareTarget::class,
                qualifier = null,
                mapper = DataCompareAdapter,
                stoppingMode = StopMode.Single,
                tags = emptyList(),
                options = registration.buildOptions(false, false),
            ),
            FenceDefinition(
                boundHost = registration.holderDisplayName(),
                type = CreditTarget::class,
                qualifier = null,
                mapper = DataCreditAdapter,
                stoppingMode = StopMode.Factory,
                tags = emptyList(),
                // The second option keeps its default value here.
                options = registration.buildOptions(false),
            ),
        ).forEach { fence -> FenceRegistry.register(definitions = registration.definitions(), fence = fence) }
    }
}
