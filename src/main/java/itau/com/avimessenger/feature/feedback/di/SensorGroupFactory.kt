/*
 * Koin definition that wraps the StartedTracker resolved from the scope in a new SensorGroup;
 * injection parameters are not read.
 */
package itau.com.avimessenger.feature.feedback.di

import org.koin.core.parameter.ParametersHolder
import support.SensorGroup
import support.StartedTracker
import org.koin.core.scope.Scope

object SensorGroupFactory : (Scope, ParametersHolder) -> SensorGroup {
    override fun invoke(event: Scope, state: ParametersHolder): SensorGroup {
        // Both nulls request the unqualified StartedTracker binding, with no parameters.
        val started = event.get<StartedTracker>(StartedTracker::class, null, null)
        return SensorGroup(started)
    }
}
