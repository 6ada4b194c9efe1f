package o

import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object ResponseFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	fun create(
		scope: `in`,
		state: getCurrentState
	): OpBWithdrawalChangePixDataResponse {
		return OpBWithdrawalChangePixDataResponse(
			scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(PointsProgramContemplatedCardsActivity::class.java), null, null),
			scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(MaterialEditTextCardPassword::class.java), null, null),
			scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ColorConfig::class.java), null, null)
		)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return create(p1 as `in`, p2 as getCurrentState)
	}
}
