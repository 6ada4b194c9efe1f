package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class PayerCpfCnpjFactory private constructor() : Function2<FenceEvent, ParameterHolder, PayerFetcher>, Lambda<PayerFetcher>(2)  {

	companion object {

		@JvmField
		val instance = PayerCpfCnpjFactory()
	}

	fun create(scope: FenceEvent, state: ParameterHolder): PayerFetcher {
		var eventListener: ParametersProvider? = null
		var builder0: FenceUpdateRequest.Builder? = null
		return PayerFetcher(scope.resolve<PayerApi>(Reflection.getOrCreateKotlinClass(PayerApi::class.java), builder0, eventListener))
	}

	override fun invoke(o1: FenceEvent, o2: ParameterHolder): PayerFetcher = create(o1, o2)
}
