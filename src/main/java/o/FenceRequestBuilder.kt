package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object FenceRequestBuilder : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		declareDefinitions(p1 as Module)
		return Unit
	}

	// Registers factory definitions for ColorConfig and OpBWithdrawalChangePixDataResponse in the module
	fun declareDefinitions(module: Module) {
		// Bit mask 2: the second flag takes its default
		// Bit mask 128: the last constructor argument takes its default
		val colorDefinition = BeanDefinition<Any>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ColorConfig::class.java), null,
			ColorFactory, Kind.Factory, emptyList())
		module.indexPrimaryType(FactoryInstanceFactory(colorDefinition))

		val responseDefinition = BeanDefinition<Any>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(OpBWithdrawalChangePixDataResponse::class.java), null,
			ResponseFactory, Kind.Factory, emptyList())
		module.indexPrimaryType(FactoryInstanceFactory(responseDefinition))
	}
}
