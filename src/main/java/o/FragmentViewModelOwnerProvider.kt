/*
 * Supplies a Koin ViewModelOwner for one fragment as a zero-argument function: invoke calls
 * viewModelOwner, which wraps the fragment as a ViewModelStoreOwner.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    fun viewModelOwner(): ViewModelOwner {
        // The cast holds because androidx Fragment implements ViewModelStoreOwner.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner {
        return viewModelOwner()
    }
}
