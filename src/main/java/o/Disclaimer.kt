package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.definition.Kind

object Disclaimer {

    private val request = FenceRequestFactory.create(false, false, RequestDeclaration.instance, 3, null)

    @JvmStatic
    fun getFenceRequest(): FenceRequest {
        return request
    }

    private class RowModelDefinition private constructor() : Lambda<OpBConnectionRowModel>(2),
            Function2<Scope, ParametersHolder, OpBConnectionRowModel> {

        companion object {

            val instance = RowModelDefinition()
        }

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
            Function1<FenceRequest, Unit> {

        override fun invoke(request: FenceRequest): Unit {
            declare(request)
            return Unit
        }

        fun declare(request: FenceRequest) {
            val listener = Disclaimer.RowModelDefinition.instance
            val builder: FenceUpdateRequest.Builder? = null
            val fence = FenceRequest.createFence(request, false, false, 2, null)
            val definitionType = DefinitionType.DEFAULT
            val requestBuilder = request.requestBuilder()
            val mapper = Kind.Factory
            val beaconFence = BeaconFence(requestBuilder,
                    Reflection.getOrCreateKotlinClass(OpBConnectionRowModel::class.java),
                    builder,
                    listener,
                    mapper,
                    emptyList(),
                    fence,
                    null,
                    128, null)
            FenceRegistry.add(request.fences(), beaconFence)
            StartupFences.register(beaconFence)
        }

        companion object {

            val instance = RequestDeclaration()
        }
    }
}
