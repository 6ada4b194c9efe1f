/*
 * Koin factory lambda that builds an OpBWithdrawalChangePixDataResponse from three dependencies
 * resolved in the calling scope.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ResponseFactory : Lambda<OpBWithdrawalChangePixDataResponse>(2), Function2<Any?, Any?, OpBWithdrawalChangePixDataResponse> {
	fun create(
		scope: Scope,
		state: ParametersHolder
	): OpBWithdrawalChangePixDataResponse {
		// Each argument is resolved by class with no qualifier or parameters, in this order; a
		// class with no definition makes scope.get throw.
		return OpBWithdrawalChangePixDataResponse(
			scope.get(Reflection.getOrCreateKotlinClass(PointsProgramContemplatedCardsActivity::class.java), null, null),
			scope.get(Reflection.getOrCreateKotlinClass(MaterialEditTextCardPassword::class.java), null, null),
			scope.get(Reflection.getOrCreateKotlinClass(ColorConfig::class.java), null, null)
		)
	}

	override fun invoke(p1: Any?, p2: Any?): OpBWithdrawalChangePixDataResponse {
		// A null or wrongly typed argument fails the cast.
		return create(p1 as Scope, p2 as ParametersHolder)
	}
}
