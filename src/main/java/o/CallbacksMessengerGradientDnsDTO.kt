/*
 * Produces a ViewModel for the captured fragment by handing the fragment, builder, both listeners
 * and the onConnected class to SnapshotApi.getViewModel. invoke just delegates to Data, so each
 * call repeats the request.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class `setCallbacksMessenger$GradientDnsDTO`(
    @JvmField internal val fragment: Fragment,
    @JvmField internal val builder: FenceUpdateRequest.Builder?,
    @JvmField internal val listener: Function0<*>?,
    @JvmField internal val otherListener: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {
    fun Data(): ViewModel {
        return SnapshotApi.getViewModel(fragment, builder, listener,
            Reflection.getOrCreateKotlinClass(onConnected::class.java), otherListener)
    }

    override fun invoke(): Any? {
        return Data()
    }
}
