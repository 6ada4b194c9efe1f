package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the single [setHeaderAccessibility] definition built by [ViewAccessibilityHandler].
 */
internal class GradientDnsDTO : Lambda<Any>(1), Function1<Any?, Any> {
    fun CardSelected(millis: Module) {
        val listener: Function2<*, *, *> = ViewAccessibilityHandler.CardSelected
        val builder1 = ScopeRegistry.rootScopeQualifier
        val collector = Reflection.getOrCreateKotlinClass(setHeaderAccessibility::class.java)
        val fence1 = BeanDefinition(builder1, collector, null, listener, Kind.Singleton, emptyList())
        millis.indexPrimaryType(SingleInstanceFactory(fence1))
    }

    override operator fun invoke(p1: Any?): Any {
        CardSelected(p1 as Module)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: GradientDnsDTO = GradientDnsDTO()
    }
}
