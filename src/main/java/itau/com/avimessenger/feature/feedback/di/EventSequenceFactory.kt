package itau.com.avimessenger.feature.feedback.di

import support.EventSequence
import o.FenceState
import org.koin.core.scope.Scope

object EventSequenceFactory : (Scope, FenceState) -> EventSequence {
    /**
     * Both arguments are ignored, and every call constructs a new EventSequence.
     */
    override fun invoke(event: Scope, state: FenceState): EventSequence {
        return EventSequence()
    }
}
