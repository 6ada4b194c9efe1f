/*
 * Koin module body that registers setHeaderAccessibility as a singleton.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

/**
 * Registers the single [setHeaderAccessibility] definition built by [ViewAccessibilityHandler].
 */
internal class GradientDnsDTO : Lambda<Any>(1), Function1<Any?, Any> {
    fun CardSelected(millis: Module) {
        val listener = ViewAccessibilityHandler.CardSelected
        // Single caches the first instance for later lookups. False defers creation until the
        // first request instead of container start, and null means no qualifier.
        millis.single<setHeaderAccessibility>(null, false, listener)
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
