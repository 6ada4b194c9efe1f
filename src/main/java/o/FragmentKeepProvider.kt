/*
 * Hands out, when invoked, a Koin ViewModelOwner taken from the wrapped fragment's view model
 * store.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentKeepProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    fun createOwner(): ViewModelOwner {
        // The cast holds because an androidx Fragment implements ViewModelStoreOwner.
        return ViewModelOwner.Companion.from(fragment as ViewModelStoreOwner)
    }
    override fun invoke() = createOwner()
}
