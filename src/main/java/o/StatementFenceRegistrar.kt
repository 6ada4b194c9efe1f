/*
 * Adds a single fence for Statement to FenceRegistry under the registration's definitions. It is
 * bound to the registration's holder display name, has no qualifier and empty tags, and is built
 * by StatementFunction.
 */
package o

/**
 * Registers the [Statement] definition as a single instance.
 */
internal object StatementFenceRegistrar : (FenceRegistration) -> Unit {
    override fun invoke(registration: FenceRegistration) {
        listOf(
            FenceDefinition(
                boundHost = registration.holderDisplayName(),
                type = Statement::class,
                qualifier = null,
                mapper = StatementFunction,
                stoppingMode = StopMode.Single,
                tags = emptyList(),
                options = registration.buildOptions(false, false),
            ),
        ).forEach { fence -> FenceRegistry.register(definitions = registration.definitions(), fence = fence) }
    }
}
