/*
 * Resolves a ParcelableFailure view model for the stored fragment through SnapshotApi each time it
 * is invoked, passing the qualifier, owner producer and parameters through unchanged.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class FragmentResultProvider(
    private val fragment: Fragment?,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val ownerProducer: Function0<*>?,
    private val parameters: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {
    fun provide(): ViewModel {
        return SnapshotApi.getViewModel(fragment, qualifier, ownerProducer,
            Reflection.getOrCreateKotlinClass(ParcelableFailure::class.java), parameters)
    }

    /**
     * Lets callers use the object as a plain Function0.
     */
    override fun invoke(): Any? {
        return provide()
    }
}
