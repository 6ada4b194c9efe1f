/*
 * Returns a new CardChargeServiceTitleView whenever a TotalClientResponse is requested, without
 * consulting the scope or the parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class TotalClientResponseFactory private constructor() : Function2<Scope, ParametersHolder, TotalClientResponse>, Lambda<TotalClientResponse>(2) {

	companion object {
		@JvmField
		val instance = TotalClientResponseFactory()
	}

	fun create(scope: Scope, state: ParametersHolder): TotalClientResponse {
		// The concrete type behind TotalClientResponse is fixed here, so
		// AbstractTransactionViewFactory's lookup of TotalClientResponse yields this class.
		return CardChargeServiceTitleView()
	}

	override fun invoke(o1: Scope, o2: ParametersHolder): TotalClientResponse = create(o1, o2)
}
