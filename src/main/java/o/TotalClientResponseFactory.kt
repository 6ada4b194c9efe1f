package o

import kotlin.jvm.internal.Lambda

class TotalClientResponseFactory private constructor() : Function2<FenceEvent, ParameterHolder, TotalClientResponse>, Lambda<TotalClientResponse>(2) {

	companion object {
		@JvmField
		val instance = TotalClientResponseFactory()
	}

	fun create(scope: FenceEvent, state: ParameterHolder): TotalClientResponse {
		return CardChargeServiceTitleView()
	}

	override fun invoke(o1: FenceEvent, o2: ParameterHolder): TotalClientResponse = create(o1, o2)
}
