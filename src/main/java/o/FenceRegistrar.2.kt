/*
 * Registers three bindings under one spec's fence id: ItauFloatHeader through HeaderFactory,
 * DrawableHolder through DrawableFactory, and MyFinancesLinkButton through ButtonFactory, which
 * resolves the first two from the scope. Only the button binding is also handed to
 * Queries.register.
 */
package o

import kotlin.jvm.internal.Lambda

object FenceRegistrar : Lambda<Any?>(1), SpecCallback<FenceSpec, Unit> {
    private var counterA: Int = 0
    private var counterB: Int = 1

    // Counter checks; the faulting branches are never reached.
    init {
        counterB = 1
        counterB = counterA + 43
        counterB = counterB % 128
        if (counterB % 2 == 0) {
            val cfg = 3 / 0
        }

    }

    override fun invoke(it: FenceSpec): Unit = register(it)

    fun register(spec: FenceSpec) {
        // Each BeaconFence gets its own request builder and a FenceSpec.forFence value built with
        // identical arguments, so the three bindings differ only in class and factory.
        Registry.add(spec.fenceId(), BeaconFence(spec.requestBuilder(), ItauFloatHeader::class, null, HeaderFactory, Stopping.Factory, emptyList(), FenceSpec.forFence(spec, false, false, 2, null), null, 128, null))
        Registry.add(spec.fenceId(), BeaconFence(spec.requestBuilder(), DrawableHolder::class, null, DrawableFactory, Stopping.Factory, emptyList(), FenceSpec.forFence(spec, false, false, 2, null), null, 128, null))
        val buttonFence = BeaconFence(spec.requestBuilder(), MyFinancesLinkButton::class, null, ButtonFactory, Stopping.Factory, emptyList(), FenceSpec.forFence(spec, false, false, 2, null), null, 128, null)
        Registry.add(spec.fenceId(), buttonFence)

        // The same buttonFence instance stored in the Registry is the one passed to Queries.
        Queries.register(buttonFence)

        counterB = counterA + 11
        counterB = counterB % 128
        if (counterB % 2 == 0) {
            (null as FenceRegistrar?)!!.hashCode()
        }

    }
}
