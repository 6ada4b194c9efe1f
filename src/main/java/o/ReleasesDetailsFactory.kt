package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ReleasesDetailsFactory private constructor(): Function2<FenceEvent, ParameterHolder, ReleasesDetailsResponse>, Lambda<ReleasesDetailsResponse>(2) {

	companion object {

		@JvmField
		val instance = ReleasesDetailsFactory()
	}

	override fun invoke(key: FenceEvent, o2: ParameterHolder): ReleasesDetailsResponse = create(key, o2)

	fun create(scope: FenceEvent, state: ParameterHolder): ReleasesDetailsResponse {
		var eventListener: ParametersProvider? = null
		var builder0: FenceUpdateRequest.Builder? = null
		return ReleasesDetailsResponse(scope.resolve<ServiceChargesApi>(Reflection.getOrCreateKotlinClass(ServiceChargesApi::class.java), builder0, eventListener))
	}
}
