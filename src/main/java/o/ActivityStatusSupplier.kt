/*
 * Zero-argument function that wraps the fragment's host activity as a Koin ViewModelOwner, so the
 * activity's ViewModelStore is used rather than the fragment's.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ActivityStatusSupplier(
    private val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    /**
     * requireActivity throws when the fragment has no host activity, so call this only while
     * attached.
     */
    fun data(): ViewModelOwner =
        ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner
        )

    override fun invoke(): ViewModelOwner = data()
}
