/*
 * Builds a Koin module that registers a factory for OpBConnectionRowModel, so each injection
 * creates a new instance wired with four dependencies taken from the resolving scope. The module
 * is created once, when the object initializes, and getFenceRequest hands it out.
 * RequestDeclaration fills the module and RowModelDefinition builds each instance.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

object Disclaimer {

    /**
     * Built with createdAtStart set to false, and every getFenceRequest call returns this same
     * Module instance.
     */
    private val request = module(false) { RequestDeclaration.instance(this) }

    @JvmStatic
    fun getFenceRequest(): Module {
        return request
    }

    private class RowModelDefinition private constructor() : Lambda<OpBConnectionRowModel>(2),
            Function2<Scope, ParametersHolder, OpBConnectionRowModel> {

        companion object {

            val instance = RowModelDefinition()
        }

        /**
         * Resolves the four constructor arguments in order, with no qualifier and no parameters.
         * If any of these types is not declared in the scope, Koin's get throws and no row model
         * is built.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): OpBConnectionRowModel {
            val builder: FenceUpdateRequest.Builder? = null
            val listener: ParametersDefinition? = null
            val campaign = scope.get<BannerCampaign>(Reflection.getOrCreateKotlinClass(BannerCampaign::class.java), builder, listener)
            val program = scope.get<PointsProgram>(Reflection.getOrCreateKotlinClass(PointsProgram::class.java), builder, listener)
            val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), builder, listener)
            val value = scope.get<setMonthlyValue>(Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), builder, listener)
            return OpBConnectionRowModel(campaign, program, callback, value)
        }
    }

    private class RequestDeclaration private constructor() : Lambda<Unit>(1),
            Function1<Module, Unit> {

        override fun invoke(request: Module): Unit {
            declare(request)
            return Unit
        }

        fun declare(request: Module) {
            val listener = Disclaimer.RowModelDefinition.instance
            // Registered as a factory with no qualifier, so each request gets a fresh row model
            // rather than a shared one.
            request.factory<OpBConnectionRowModel>(null, listener)
        }

        companion object {

            val instance = RequestDeclaration()
        }
    }
}
