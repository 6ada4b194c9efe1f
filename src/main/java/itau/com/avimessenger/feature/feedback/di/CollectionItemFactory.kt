package itau.com.avimessenger.feature.feedback.di

import support.CollectionItem
import o.FenceEvent
import o.FenceState
import support.SamplePeriod
import support.SensorGroup

object CollectionItemFactory : (FenceEvent, FenceState) -> CollectionItem {
    override fun invoke(event: FenceEvent, state: FenceState): CollectionItem {
        // SensorGroup is bound in this module, but SamplePeriod is not. Both casts throw on null
        // or a mismatched type.
        val sensors = event.resolve(SensorGroup::class, null, null) as SensorGroup
        val period = event.resolve(SamplePeriod::class, null, null) as SamplePeriod
        return CollectionItem(sensors, period)
    }
}
