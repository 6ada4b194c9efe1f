package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object VerifyDigitRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun register(billContent: Module) {

        val fence = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(VerifyDigit::class.java),
            null,
            VerifyDigitProvider,
            Kind.Factory,
            emptyList(),
        )

        billContent.indexPrimaryType(FactoryInstanceFactory(fence))
    }

    override fun invoke(params: Any?): Any? {
        register(params as Module)
        return Unit
    }
}
