/*
 * Produces ServiceChargesClient objects, each wrapping a ServiceChargesApi taken from the scope.
 * Definitions registers its shared instance for the ServiceChargesClient type.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

class SetAnimationRunningFactory private constructor() : Function2<Scope, ParametersHolder, ServiceChargesClient>, Lambda<ServiceChargesClient>(2) {

	companion object {

		@JvmField
		val instance = SetAnimationRunningFactory()

	}

	override fun invoke(o1: Scope, o2: ParametersHolder): ServiceChargesClient = create(o1, o2)

	fun create(scope: Scope, state: ParametersHolder): ServiceChargesClient {
		var eventListener: ParametersDefinition? = null
		var builder0: FenceUpdateRequest.Builder? = null
		// Uses scope.get like ServicesChargesFactory, so the client and ServicesChargesResponse
		// are built from the same registered ServiceChargesApi type.
		return ServiceChargesClient(scope.get<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}
}
