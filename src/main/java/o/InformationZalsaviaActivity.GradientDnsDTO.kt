package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * Registers the single [setHeaderAccessibility] definition built by [ViewAccessibilityHandler].
 */
internal class GradientDnsDTO : Lambda<Any>(1), Function1<Any?, Any> {
    fun CardSelected(millis: Module) {
        val listener: Function2<*, *, *> = ViewAccessibilityHandler.CardSelected
        val fence = millis.GradientCard1(false, false)
        val found1 = found.GradientDnsDTO
        val builder1 = millis.CardSelected()
        val collector = Reflection.getOrCreateKotlinClass(setHeaderAccessibility::class.java)
        val fence1 = BeaconFence(builder1, collector, null, listener, Kind.Singleton, emptyList(), fence)
        getPreviousState.Data(millis.GradientCard1(), fence1)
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
