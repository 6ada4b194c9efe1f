package o

import o.BeaconFence
import o.getPreviousState
import o.queryFences
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object FenceRequestBuilder : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		declareDefinitions(p1 as Module)
		return Unit
	}

	// Registers factory definitions for ColorConfig and OpBWithdrawalChangePixDataResponse in the module
	fun declareDefinitions(module: Module) {
		// Bit mask 2: the second flag takes its default
		val colorOptions = Module.CardSelected(module, false, false, 2, null)
		// Bit mask 128: the last constructor argument takes its default
		val colorDefinition = BeaconFence<Any>(module.CardSelected(), Reflection.getOrCreateKotlinClass(ColorConfig::class.java), null,
			ColorFactory, Kind.Factory, emptyList(), colorOptions, null, 128, null)
		getPreviousState.Data(module.GradientCard1(), colorDefinition)

		val responseOptions = Module.CardSelected(module, false, false, 2, null)
		val responseDefinition = BeaconFence<Any>(module.CardSelected(), Reflection.getOrCreateKotlinClass(OpBWithdrawalChangePixDataResponse::class.java), null,
			ResponseFactory, Kind.Factory, emptyList(), responseOptions, null, 128, null)
		getPreviousState.Data(module.GradientCard1(), responseDefinition)
		queryFences.Data(responseDefinition)
	}
}
