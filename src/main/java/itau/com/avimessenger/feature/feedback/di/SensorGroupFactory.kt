package itau.com.avimessenger.feature.feedback.di

import o.FenceEvent
import o.FenceState
import support.SensorGroup
import support.StartedTracker

object SensorGroupFactory : (FenceEvent, FenceState) -> SensorGroup {
    override fun invoke(event: FenceEvent, state: FenceState): SensorGroup {
        // The as-cast throws unless resolve returns a non-null StartedTracker.
        val started = event.resolve(StartedTracker::class, null, null) as StartedTracker
        return SensorGroup(started)
    }
}
