package itau.com.avimessenger.feature.feedback.di

import support.EventSequence
import o.FenceEvent
import o.FenceState

object EventSequenceFactory : (FenceEvent, FenceState) -> EventSequence {
    /**
     * Both arguments are ignored, and every call constructs a new EventSequence.
     */
    override fun invoke(event: FenceEvent, state: FenceState): EventSequence {
        return EventSequence()
    }
}
