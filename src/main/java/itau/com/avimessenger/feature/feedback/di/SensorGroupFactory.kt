package itau.com.avimessenger.feature.feedback.di

import o.FenceState
import support.SensorGroup
import support.StartedTracker
import org.koin.core.scope.Scope

object SensorGroupFactory : (Scope, FenceState) -> SensorGroup {
    override fun invoke(event: Scope, state: FenceState): SensorGroup {
        // The as-cast throws unless resolve returns a non-null StartedTracker.
        val started = event.get<StartedTracker>(StartedTracker::class, null, null)
        return SensorGroup(started)
    }
}
