/*
 * Registers four single-kind definitions through a FenceConfig, binding Event, EmptyStatement,
 * ErrorCell and DummyHeader each to the factory object that builds it. invoke only delegates to
 * ServiceCallDelegate. For each definition it requests a fresh options object, builds a
 * FenceDefinition from the config's scope key, a null third argument and an empty type list, and
 * saves it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object FenceSetup : (FenceConfig) -> Unit,
    Lambda<Unit>(1) {

    override fun invoke(p1: FenceConfig) {
        ServiceCallDelegate(p1)
    }

    fun ServiceCallDelegate(config: FenceConfig) {
        // Each definition gets the result of its own createOptions call rather than one shared
        // options object.
        val eventOptions = config.createOptions(false, false)
        val eventDefinition = FenceDefinition(
            config.scopeKey(),
            Event::class,
            null,
            EventListener,
            FenceKind.Single,
            emptyList(),
            eventOptions,
        )
        // Every save targets config.definitions(), so all four definitions end up in the same
        // collection of this config, in the order written here.
        DefinitionStore.save(config.definitions(), eventDefinition)

        val emptyStatementOptions = config.createOptions(false, false)
        val emptyStatementDefinition = FenceDefinition(
            config.scopeKey(),
            EmptyStatement::class,
            null,
            NativeTrace,
            FenceKind.Single,
            emptyList(),
            emptyStatementOptions,
        )
        DefinitionStore.save(config.definitions(), emptyStatementDefinition)

        val errorCellOptions = config.createOptions(false, false)
        val errorCellDefinition = FenceDefinition(
            config.scopeKey(),
            ErrorCell::class,
            null,
            ErrorCellListener,
            FenceKind.Single,
            emptyList(),
            errorCellOptions,
        )
        DefinitionStore.save(config.definitions(), errorCellDefinition)

        val dummyHeaderOptions = config.createOptions(false, false)
        val dummyHeaderDefinition = FenceDefinition(
            config.scopeKey(),
            DummyHeader::class,
            null,
            DummyHeaderListener,
            FenceKind.Single,
            emptyList(),
            dummyHeaderOptions,
        )
        DefinitionStore.save(config.definitions(), dummyHeaderDefinition)
    }
}
