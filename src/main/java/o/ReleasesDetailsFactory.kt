/*
 * Creates a ReleasesDetailsResponse around a ServiceChargesApi looked up in the scope. The shared
 * instance is registered in ServiceChargesDetailResponse.Definitions, and invoke only forwards its
 * arguments to create.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

class ReleasesDetailsFactory private constructor(): Function2<Scope, ParametersHolder, ReleasesDetailsResponse>, Lambda<ReleasesDetailsResponse>(2) {

	companion object {

		@JvmField
		val instance = ReleasesDetailsFactory()
	}

	override fun invoke(key: Scope, o2: ParametersHolder): ReleasesDetailsResponse = create(key, o2)

	fun create(scope: Scope, state: ParametersHolder): ReleasesDetailsResponse {
		var eventListener: ParametersDefinition? = null
		var builder0: FenceUpdateRequest.Builder? = null
		// ServicesChargesFactory and SetAnimationRunningFactory also ask the scope for
		// ServiceChargesApi, so all three results are built on whatever that one registered type
		// yields.
		return ReleasesDetailsResponse(scope.resolve<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}
}
