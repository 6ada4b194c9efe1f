/*
 * Provides ServicesChargesResponse objects by wrapping a ServiceChargesApi obtained from the
 * scope. invoke forwards to create, and Definitions registers the shared instance for
 * ServicesChargesResponse.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

class ServicesChargesFactory private constructor(): Function2<Scope, ParametersHolder, ServicesChargesResponse>, Lambda<ServicesChargesResponse>(2)  {

	companion object {

		@JvmField
		val instance = ServicesChargesFactory()
	}

	fun create(scope: Scope, state: ParametersHolder): ServicesChargesResponse {
		var eventListener: ParametersDefinition? = null
		var builder0: FenceUpdateRequest.Builder? = null
		// Unlike the factories that call resolve, this one calls scope.get, passing the same null
		// second and third arguments.
		return ServicesChargesResponse(scope.get<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}

	override fun invoke(o1: Scope, o2: ParametersHolder): ServicesChargesResponse = this.create(o1, o2)
}
