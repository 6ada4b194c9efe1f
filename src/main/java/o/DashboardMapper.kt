/*
 * Resolves the two dependencies of a dashboard item from the given Koin scope and hands them to
 * DashboardItemFactory.create. map looks up a StatusiTokenAppCardView_ and a CoroutineScope with
 * no qualifier and no parameters, so it uses whatever those types are bound to in that scope. The
 * FenceState argument is not read.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersDefinition

internal object DashboardMapper : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter = 0
    private var savedCounter = 1

    init {
        val next = counter + 81
        savedCounter = next % 128
        if (next % 2 == 0) {
            val quotient = 85 / 0
        }
    }

    fun map(
            fenceEvent: Scope,
            fenceState: FenceState
    ): DashBoardItemView_ {
        counter = (savedCounter + 95) % 128
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        val dashBoardItemView = DashboardItemFactory.create(
                fenceEvent.get<StatusiTokenAppCardView_>(Reflection.getOrCreateKotlinClass(StatusiTokenAppCardView_::class.java), qualifier, parameters),
                fenceEvent.get<CoroutineScope>(Reflection.getOrCreateKotlinClass(CoroutineScope::class.java), qualifier, parameters)
        )
        // From init, savedCounter is 81, so next is 156 and counter becomes 28, and the odd check
        // below does not fire.
        val next = savedCounter + 75
        counter = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return dashBoardItemView
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        savedCounter = (counter + 43) % 128
        val result = map(param1 as Scope, param2 as FenceState)
        counter = (savedCounter + 15) % 128
        return result
    }
}
