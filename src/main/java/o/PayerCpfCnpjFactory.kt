/*
 * Supplies PayerFetcher instances by wrapping a PayerApi taken from the scope, and
 * ServiceChargesDetailResponse.Definitions registers its single shared instance for PayerFetcher.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

class PayerCpfCnpjFactory private constructor() : Function2<Scope, ParametersHolder, PayerFetcher>, Lambda<PayerFetcher>(2)  {

	companion object {

		@JvmField
		val instance = PayerCpfCnpjFactory()
	}

	fun create(scope: Scope, state: ParametersHolder): PayerFetcher {
		var eventListener: ParametersDefinition? = null
		var builder0: FenceUpdateRequest.Builder? = null
		// Both extra lookup arguments are null, so the call receives only the PayerApi class.
		return PayerFetcher(scope.resolve<PayerApi>(Reflection.getOrCreateKotlinClass(PayerApi::class.java), builder0, eventListener))
	}

	override fun invoke(o1: Scope, o2: ParametersHolder): PayerFetcher = create(o1, o2)
}
