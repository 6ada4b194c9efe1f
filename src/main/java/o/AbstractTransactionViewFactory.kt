package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class AbstractTransactionViewFactory private constructor(): Function2<FenceEvent, ParameterHolder, AbstractTransactionView>, Lambda<AbstractTransactionView>(2)  {
	override fun invoke(o1: FenceEvent, o2: ParameterHolder): AbstractTransactionView = create(o1, o2)

	companion object {
		@JvmField
		val instance = AbstractTransactionViewFactory()
	}

	fun create(scope: FenceEvent, state: ParameterHolder): AbstractTransactionView {
		var eventListener: ParametersProvider? = null
		var builder0: FenceUpdateRequest.Builder? = null

		return AbstractTransactionView(
				scope.resolve<PayerFetcher>(Reflection.getOrCreateKotlinClass(PayerFetcher::class.java), builder0, eventListener),
				scope.resolve<TotalClientResponse>(Reflection.getOrCreateKotlinClass(TotalClientResponse::class.java), builder0, eventListener),
				scope.resolve<ChequeDepositedLotFragment_.FragmentBuilder_>(Reflection.getOrCreateKotlinClass(ChequeDepositedLotFragment_.FragmentBuilder_::class.java), builder0, eventListener))
	}

}
