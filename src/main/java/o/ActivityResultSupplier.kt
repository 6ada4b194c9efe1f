/*
 * Zero-argument function that builds a ViewModel by passing the fragment, builder, both suppliers
 * and the CardViewModel class to SnapshotApi.getViewModel; invoke and create make the same call.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ActivityResultSupplier(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val failureSupplier: Function0<*>,
    private val cancelSupplier: Function0<*>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun create(): ViewModel = SnapshotApi.getViewModel(
        fragment,
        builder,
        failureSupplier,
        Reflection.getOrCreateKotlinClass(CardViewModel::class.java),
        cancelSupplier
    )

    /**
     * invoke only forwards to create, so each call, whether direct or through Function0, requests
     * the view model again.
     */
    override fun invoke(): ViewModel = create()
}
