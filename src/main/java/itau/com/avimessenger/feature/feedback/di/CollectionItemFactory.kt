/*
 * Koin definition that builds a CollectionItem from the SensorGroup and SamplePeriod resolved from
 * the scope, without reading the injection parameters.
 */
package itau.com.avimessenger.feature.feedback.di

import support.CollectionItem
import org.koin.core.parameter.ParametersHolder
import support.SamplePeriod
import support.SensorGroup
import org.koin.core.scope.Scope

object CollectionItemFactory : (Scope, ParametersHolder) -> CollectionItem {
    override fun invoke(event: Scope, state: ParametersHolder): CollectionItem {
        // The null qualifier and null parameters request the unqualified binding of each type.
        val sensors = event.get<SensorGroup>(SensorGroup::class, null, null)
        val period = event.get<SamplePeriod>(SamplePeriod::class, null, null)
        return CollectionItem(sensors, period)
    }
}
