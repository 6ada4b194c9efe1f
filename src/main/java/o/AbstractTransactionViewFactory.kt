/*
 * Builds an AbstractTransactionView for dependency injection by resolving a PayerFetcher, a
 * TotalClientResponse and a ChequeDepositedLotFragment_.FragmentBuilder_ from the supplied Scope.
 * The shared instance is the function that ServiceChargesDetailResponse.Definitions registers as a
 * factory, and invoke simply forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

class AbstractTransactionViewFactory private constructor(): Function2<Scope, ParametersHolder, AbstractTransactionView>, Lambda<AbstractTransactionView>(2)  {
	override fun invoke(o1: Scope, o2: ParametersHolder): AbstractTransactionView = create(o1, o2)

	companion object {
		@JvmField
		val instance = AbstractTransactionViewFactory()
	}

	/**
	 * Each call performs three fresh scope lookups in constructor-argument order, so an exception
	 * from any lookup propagates before AbstractTransactionView is constructed.
	 */
	fun create(scope: Scope, state: ParametersHolder): AbstractTransactionView {
		var eventListener: ParametersDefinition? = null
		var builder0: FenceUpdateRequest.Builder? = null

		return AbstractTransactionView(
				scope.resolve<PayerFetcher>(Reflection.getOrCreateKotlinClass(PayerFetcher::class.java), builder0, eventListener),
				scope.resolve<TotalClientResponse>(Reflection.getOrCreateKotlinClass(TotalClientResponse::class.java), builder0, eventListener),
				scope.resolve<ChequeDepositedLotFragment_.FragmentBuilder_>(Reflection.getOrCreateKotlinClass(ChequeDepositedLotFragment_.FragmentBuilder_::class.java), builder0, eventListener))
	}

}
