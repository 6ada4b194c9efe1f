/*
 * Registers two factory fences under the handle's id: one builds CardBalanceData through
 * BalanceMapper, the other builds CardBalanceStatementItem through StatementItemMapper, and each
 * gets its own options from the handle.
 */
package o

import org.koin.core.definition.Kind

/**
 * Registers the card balance and statement item fences on the handle.
 */
internal object FenceMapper : (FenceHandle) -> Any? {

    override fun invoke(handle: FenceHandle): Any? {
        register(handle)
        return Unit
    }

    private fun register(handle: FenceHandle) {
        val balanceOptions = handle.createOptions(false)
        // Kind.Factory marks this as a factory definition, so a new CardBalanceData is built on
        // every lookup.
        FenceRegistry.register(
            handle.id(), BeaconFence(
                handle.builder(),
                CardBalanceData::class,
                null,
                BalanceMapper,
                Kind.Factory,
                emptyList(),
                balanceOptions
            )
        )
        val statementItemOptions = handle.createOptions(false)
        FenceRegistry.register(
            handle.id(), BeaconFence(
                handle.builder(),
                CardBalanceStatementItem::class,
                null,
                StatementItemMapper,
                Kind.Factory,
                emptyList(),
                statementItemOptions
            )
        )
    }
}
