/*
 * Builds a MaintenanceActivity from a Koin scope. invoke delegates to createActivity, which
 * resolves a RewardAdditionalInformation from the scope and wraps it. Both methods update the
 * shared pathState and pathCheck counters along the way.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

object ActivityConverter : (Scope, FenceState) -> MaintenanceActivity {
    // Counters that drive the opaque branches below
    private var pathState = 1
    private var pathCheck = 0

    init {
        val i = pathCheck + 63
        pathState = i % 128
    }

    /**
     * Lets the object act as a two-argument factory function; createActivity receives the
     * FenceState but never reads it.
     */
    override fun invoke(fenceEvent: Scope, fenceState: FenceState): MaintenanceActivity {
        val i = pathCheck + 3
        pathState = i % 128
        val activity = createActivity(fenceEvent, fenceState)
        val next = pathCheck + 35
        pathState = next % 128
        return activity
    }

    fun createActivity(fenceEvent: Scope, fenceState: FenceState): MaintenanceActivity {
        val qualifier: Qualifier? = null
        val listener: FenceListener? = null
        val information: RewardAdditionalInformation =
            fenceEvent.get(RewardAdditionalInformation::class, qualifier, listener)
        val activity = MaintenanceActivity(information)
        val i = pathCheck + 23
        pathState = i % 128
        if (i % 2 == 0) {
            88 / 0
        }
        return activity
    }
}
