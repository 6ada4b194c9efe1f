package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.core.definition.Kind

class ServiceChargesDetailResponse {

	class Definitions private constructor(): Function1<Module, Unit>, Lambda<Unit>(1) {

		companion object {

			@JvmField
			val instance = Definitions()

		}

		// Registers one factory definition per provided type in the module's definitions.
		fun define(module: Module): Unit = with (module) {
			var builder: FenceUpdateRequest.Builder? = null
			val resultListener: Function2<Scope, ParametersHolder, PayerFetcher> = PayerCpfCnpjFactory.instance
			var fence: DetectedActivityFence = makeOptions(false)
			val fence0 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(PayerFetcher::class.java), builder, resultListener,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence0)

			val resultListener1: Function2<Scope, ParametersHolder, TotalClientResponse> = TotalClientResponseFactory.instance
			fence = makeOptions(false)
			val fence1 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(TotalClientResponse::class.java), builder, resultListener1,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence1)

			val resultListener2: Function2<Scope, ParametersHolder, AbstractTransactionView> = AbstractTransactionViewFactory.instance
			fence = makeOptions(false)
			val fence2 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(AbstractTransactionView::class.java), builder, resultListener2,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence2)

			val resultListener3: Function2<Scope, ParametersHolder, ReleasesDetailsResponse> = ReleasesDetailsFactory.instance
			fence = makeOptions(false)
			val fence3 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ReleasesDetailsResponse::class.java), builder, resultListener3,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence3)

			val resultListener4: Function2<Scope, ParametersHolder, ServicesChargesResponse> = ServicesChargesFactory.instance
			fence = makeOptions(false)
			val fence4 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ServicesChargesResponse::class.java), builder, resultListener4,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence4)

			val resultListener5: Function2<Scope, ParametersHolder, ServiceChargesClient> = SetAnimationRunningFactory.instance
			fence = makeOptions(false)
			val fence5 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceChargesClient::class.java), builder, resultListener5,
					Kind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence5)
			Unit
		}

		override fun invoke(o: Module): Unit {
			define(o)
			return Unit
		}
	}

	companion object {
		private val detail: Module = ModuleDsl.module(declaration = Definitions.instance)

		@JvmStatic
		fun getModule(): Module = detail
	}
}
