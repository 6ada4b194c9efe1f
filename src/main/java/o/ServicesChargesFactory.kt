package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ServicesChargesFactory private constructor(): Function2<FenceEvent, ParameterHolder, ServicesChargesResponse>, Lambda<ServicesChargesResponse>(2)  {

	companion object {

		@JvmField
		val instance = ServicesChargesFactory()
	}

	fun create(scope: FenceEvent, state: ParameterHolder): ServicesChargesResponse {
		var eventListener: ParametersProvider? = null
		var builder0: FenceUpdateRequest.Builder? = null
		return ServicesChargesResponse(scope.resolve<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}

	override fun invoke(o1: FenceEvent, o2: ParameterHolder): ServicesChargesResponse = this.create(o1, o2)
}
