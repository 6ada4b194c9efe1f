/*
 * Works as a zero-argument function that yields a ViewModel of class OpBBalanceRequestData,
 * obtained from SnapshotApi.getViewModel for the stored fragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class MyFinancesDataResultProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<Any?>,
    private val otherListener: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    fun createResult(): ViewModel {
        val fragment = this.fragment
        val builder = this.builder
        val listener = this.listener
        val otherListener = this.otherListener
        // Each invoke repeats this call with the same stored fragment, builder and listeners. The
        // KClass goes between the two listeners.
        return SnapshotApi.getViewModel(
            fragment,
            builder,
            listener,
            Reflection.getOrCreateKotlinClass(OpBBalanceRequestData::class.java),
            otherListener
        )
    }

    override fun invoke(): Any? {
        return createResult()
    }
}
