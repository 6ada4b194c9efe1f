/*
 * Koin definition that returns a new EventSequence on each call, reading nothing from the scope or
 * the parameters.
 */
package itau.com.avimessenger.feature.feedback.di

import support.EventSequence
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventSequenceFactory : (Scope, ParametersHolder) -> EventSequence {
    override fun invoke(event: Scope, state: ParametersHolder): EventSequence {
        return EventSequence()
    }
}
