/*
 * Declares the dashboard bindings into a FenceModule: a Single StatusiTokenAppCardView_ built by
 * ViewMapper, a Single TaskScope built by ClosedEventMapper and a Factory DashBoardItemView_ built
 * by DashboardMapper. Each entry uses the module's scope qualifier, a null qualifier and no
 * secondary types, and each is added to the module's definition set.
 */
package o

import kotlin.jvm.internal.Lambda

internal object FenceRegistrar : Lambda<Any?>(1), UnaryInvokable {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter = 1
    private var savedCounter = 0

    init {
        counter = (savedCounter + 63) % 128
    }

    fun register(currentFence: FenceModule) {
        val qualifier: FenceUpdateRequest.Builder? = null

        val cardOptions = currentFence.options(false, false)
        val cardEntry = BeaconFence<StatusiTokenAppCardView_>(
                currentFence.scopeQualifier(),
                StatusiTokenAppCardView_::class,
                qualifier,
                ViewMapper,
                DefinitionKind.Single,
                emptyList(),
                cardOptions
        )
        DefinitionSets.add(currentFence.definitionSet(), cardEntry)

        val closedOptions = currentFence.options(false, false)
        val closedEntry = BeaconFence<TaskScope>(
                currentFence.scopeQualifier(),
                TaskScope::class,
                qualifier,
                ClosedEventMapper,
                DefinitionKind.Single,
                emptyList(),
                closedOptions
        )
        DefinitionSets.add(currentFence.definitionSet(), closedEntry)

        // The item entry takes the one-argument options call and DefinitionKind.Factory, unlike
        // the two Single entries above, and it alone is passed to FactoryTracker.
        val itemOptions = currentFence.options(false)
        val itemEntry = BeaconFence<DashBoardItemView_>(
                currentFence.scopeQualifier(),
                DashBoardItemView_::class,
                qualifier,
                DashboardMapper,
                DefinitionKind.Factory,
                emptyList(),
                itemOptions
        )
        DefinitionSets.add(currentFence.definitionSet(), itemEntry)
        FactoryTracker.track(itemEntry)

        val next = savedCounter + 45
        counter = next % 128
        if (next % 2 == 0) {
            (null as FenceRegistrar?)!!.hashCode()
        }
    }

    override fun invoke(param1: Any?): Any? {
        // counter is 63 after init, so next is 118 and odd is false. register then brings next to
        // 163, which is odd, and savedCounter ends at 126.
        val next = counter + 55
        savedCounter = next % 128
        val odd = next % 2 != 0

        register(param1 as FenceModule)
        val result = VoidResult.INSTANCE
        if (odd) {
            val length = (null as Array<Any>?)!!.size
        }

        savedCounter = (counter + 91) % 128
        return result
    }
}
