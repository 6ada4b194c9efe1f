package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Registers the single [setHeaderAccessibility] definition built by [ViewAccessibilityHandler].
 */
internal class GradientDnsDTO : Lambda<Any>(1), Function1<Any?, Any> {
    fun CardSelected(millis: getLastFenceUpdateTimeMillis) {
        val listener: Function2<*, *, *> = ViewAccessibilityHandler.CardSelected
        val fence = millis.GradientCard1(false, false)
        val found1 = found.GradientDnsDTO
        val builder1 = millis.CardSelected()
        val collector = Reflection.getOrCreateKotlinClass(setHeaderAccessibility::class.java)
        val fence1 = BeaconFence(builder1, collector, null, listener, stopping.Single, emptyList(), fence)
        getPreviousState.Data(millis.GradientCard1(), fence1)
    }

    override operator fun invoke(p1: Any?): Any {
        CardSelected(p1 as getLastFenceUpdateTimeMillis)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: GradientDnsDTO = GradientDnsDTO()
    }
}
