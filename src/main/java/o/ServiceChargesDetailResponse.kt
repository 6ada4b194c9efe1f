package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ServiceChargesDetailResponse {

	class Definitions private constructor(): Function1<DependencyModule, VoidResult>, Lambda<VoidResult>(1) {

		companion object {

			@JvmField
			val instance = Definitions()

		}

		// Registers one factory definition per provided type in the module's definitions.
		fun define(module: DependencyModule): Unit = with (module) {
			var builder: FenceUpdateRequest.Builder? = null
			val resultListener: Function2<Scope, ParametersHolder, PayerFetcher> = PayerCpfCnpjFactory.instance
			var fence: DetectedActivityFence = makeOptions(false)
			val fence0 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(PayerFetcher::class.java), builder, resultListener,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence0)

			val resultListener1: Function2<Scope, ParametersHolder, TotalClientResponse> = TotalClientResponseFactory.instance
			fence = makeOptions(false)
			val fence1 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(TotalClientResponse::class.java), builder, resultListener1,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence1)

			val resultListener2: Function2<Scope, ParametersHolder, AbstractTransactionView> = AbstractTransactionViewFactory.instance
			fence = makeOptions(false)
			val fence2 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(AbstractTransactionView::class.java), builder, resultListener2,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence2)

			val resultListener3: Function2<Scope, ParametersHolder, ReleasesDetailsResponse> = ReleasesDetailsFactory.instance
			fence = makeOptions(false)
			val fence3 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ReleasesDetailsResponse::class.java), builder, resultListener3,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence3)

			val resultListener4: Function2<Scope, ParametersHolder, ServicesChargesResponse> = ServicesChargesFactory.instance
			fence = makeOptions(false)
			val fence4 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ServicesChargesResponse::class.java), builder, resultListener4,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence4)

			val resultListener5: Function2<Scope, ParametersHolder, ServiceChargesClient> = SetAnimationRunningFactory.instance
			fence = makeOptions(false)
			val fence5 = BeaconFence(scopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceChargesClient::class.java), builder, resultListener5,
					DefinitionKind.Factory, emptyList(), fence)
			DefinitionRegistry.add(this.definitions(), fence5)
			Unit
		}

		override fun invoke(o: DependencyModule): VoidResult {
			define(o)
			return VoidResult.instance
		}
	}

	companion object {
		private val detail: DependencyModule = ModuleDsl.module(declaration = Definitions.instance)

		@JvmStatic
		fun getModule(): DependencyModule = detail
	}
}
