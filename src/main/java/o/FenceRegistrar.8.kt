/*
 * Registers two single-instance definitions in the module it receives, in this order:
 * EmptyStatementCell built by EmptyStatementCellFactory, then CreditCardDigit built by
 * DigitCellFactory. Both use a null qualifier, no secondary types, and options from
 * createOptions(false, false).
 */
package o

import kotlin.jvm.internal.Lambda

internal object FenceRegistrar : Lambda<Any?>(1), UnaryCallback {
    fun registerFences(module: DefinitionModule) {
        DeviceMemoryModel.checkParameter(module, "\$receiver")
        val qualifier: `FenceUpdateRequest$Builder`? = null
        DefinitionRegistry.addDefinition(
            module.definitions(),
            BeaconFence(
                module.scopeQualifier(),
                EmptyStatementCell::class,
                qualifier,
                EmptyStatementCellFactory,
                DefinitionKind.Single,
                emptyList(),
                module.createOptions(false, false)
            )
        )
        DefinitionRegistry.addDefinition(
            module.definitions(),
            BeaconFence(
                module.scopeQualifier(),
                CreditCardDigit::class,
                qualifier,
                DigitCellFactory,
                DefinitionKind.Single,
                emptyList(),
                module.createOptions(false, false)
            )
        )
    }

    /**
     * Callback entry point. It casts its argument, so anything other than a DefinitionModule
     * throws ClassCastException, and it returns VoidResult.INSTANCE as the unit result.
     */
    override fun invoke(p1: Any?): Any? {
        registerFences(p1 as DefinitionModule)
        return VoidResult.INSTANCE
    }
}
