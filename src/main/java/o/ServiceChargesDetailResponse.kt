/*
 * Collects this feature's six factory definitions into one module. Definitions is passed as the
 * module declaration and registers a factory function object for each provided type. getModule
 * returns that module, which is built once when the companion is initialised. Each factory pulls
 * its own dependencies from the scope only when an instance is requested.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module

class ServiceChargesDetailResponse {

	class Definitions private constructor(): Function1<Module, Unit>, Lambda<Unit>(1) {

		companion object {

			@JvmField
			val instance = Definitions()

		}

		// Registers one factory definition per provided type in the module's definitions.
		fun define(module: Module): Unit = with (module) {
			// This null is the first argument of every registration below, just as the factories
			// pass nulls in their own lookups.
			var builder: FenceUpdateRequest.Builder? = null
			this.factory<PayerFetcher>(builder, PayerCpfCnpjFactory.instance)

			this.factory<TotalClientResponse>(builder, TotalClientResponseFactory.instance)

			this.factory<AbstractTransactionView>(builder, AbstractTransactionViewFactory.instance)

			this.factory<ReleasesDetailsResponse>(builder, ReleasesDetailsFactory.instance)

			this.factory<ServicesChargesResponse>(builder, ServicesChargesFactory.instance)

			this.factory<ServiceChargesClient>(builder, SetAnimationRunningFactory.instance)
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
