package o

import o.DisplaysCollector
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda

internal object ResponseFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	fun create(
		scope: `in`,
		state: getCurrentState
	): OpBWithdrawalChangePixDataResponse {
		return OpBWithdrawalChangePixDataResponse(
			scope.GradientDnsDTO(DisplaysCollector.CardSelected(PointsProgramContemplatedCardsActivity::class.java), null, null),
			scope.GradientDnsDTO(DisplaysCollector.CardSelected(MaterialEditTextCardPassword::class.java), null, null),
			scope.GradientDnsDTO(DisplaysCollector.CardSelected(ColorConfig::class.java), null, null)
		)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return create(p1 as `in`, p2 as getCurrentState)
	}
}
