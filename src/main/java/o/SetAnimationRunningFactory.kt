package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class SetAnimationRunningFactory private constructor() : Function2<FenceEvent, ParameterHolder, ServiceChargesClient>, Lambda<ServiceChargesClient>(2) {

	companion object {

		@JvmField
		val instance = SetAnimationRunningFactory()

	}

	override fun invoke(o1: FenceEvent, o2: ParameterHolder): ServiceChargesClient = create(o1, o2)

	fun create(scope: FenceEvent, state: ParameterHolder): ServiceChargesClient {
		var eventListener: ParametersProvider? = null
		var builder0: FenceUpdateRequest.Builder? = null
		return ServiceChargesClient(scope.resolve<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}
}
