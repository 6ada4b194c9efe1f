package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceRequestBuilder : Lambda<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(p1: Any?): Unit {
		declareDefinitions(p1 as Module)
		return Unit
	}

	// Registers factory definitions for ColorConfig and OpBWithdrawalChangePixDataResponse in the module
	fun declareDefinitions(module: Module) {
		// Bit mask 2: the second flag takes its default
		// Bit mask 128: the last constructor argument takes its default
		module.factory<Any>(null, ColorFactory)

		module.factory<Any>(null, ResponseFactory)
	}
}
