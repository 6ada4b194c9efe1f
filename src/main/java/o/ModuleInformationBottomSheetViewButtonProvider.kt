/*
 * Defers a MyFinancesLinkButton lookup until the function is called. Each invoke asks the Koin
 * instance reached through the stored ComponentCallbacks, passing the stored builder and listener
 * along. Resolution therefore happens at call time, not at construction.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ModuleInformationBottomSheetViewButtonProvider(private val callbacks: ComponentCallbacks, private val builder: FenceUpdateRequest.Builder?, private val listener: Function0<*>?) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoin().get(Reflection.getOrCreateKotlinClass(MyFinancesLinkButton::class.java), builder, listener)
    }
}
