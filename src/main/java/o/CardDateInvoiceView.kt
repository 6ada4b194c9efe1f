/*
 * Exposes one Koin Module that is created once, when the top-level property initializes, from
 * GradientDnsDTO with two false flags and the CardModuleDeclaration lambda. That lambda receives
 * the module as an untyped argument, casts it to Module, and adds a single factory entry for
 * CardTransactionInvoiceView_.
 */
package o

import kotlin.reflect.KClass
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

public fun getFence(): Module {
    // Every call returns the same cached instance.
    return fenceInstance
}

private val fenceInstance: Module = GradientDnsDTO(false, false, CardModuleDeclaration)

internal object CardModuleDeclaration : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(selected: Any?): Unit {
        // The cast throws ClassCastException if the argument is not a Module.
        buildFence(fence = (selected as Module))
        return Unit
    }

    // Registers a factory definition that creates CardTransactionInvoiceView_ through CardViewInvocationHandler.
    fun buildFence(fence: Module) {
        val options: DetectedActivityFence = fence.CardSelected(false)
        val scopeQualifier = fence.CardSelected()
        val secondaryTypes: List<KClass<*>> = emptyList()
        val primaryType: KClass<*> = CardTransactionInvoiceView_::class
        // Kind.Factory is Koin's per-request kind, as opposed to a single shared instance.
        val kind: Kind = Kind.Factory
        val fenceZone = BeaconFence(
            scopeQualifier,
            primaryType,
            null,
            CardViewInvocationHandler,
            kind,
            secondaryTypes,
            options,
        )
        fence.GradientCard1().Data(fenceZone)
    }
}
