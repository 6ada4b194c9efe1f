package o

import android.content.ComponentCallbacks

class PixLinkMonthlyValueAction(
    private val callbacks: ComponentCallbacks,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: Producer
) : DeviceCoresCollector(0), Producer {

    override fun invoke(): Any {
        // Resolves from the root scope of the locator for callbacks, afresh on every invoke.
        return ComponentLocator.of(callbacks).registry().rootScope()
            .resolve(MonthlyValueDependency::class, builder, listener)
    }
}
