/*
 * Deferred call that wraps the given fragment as a Koin ViewModelOwner, so view models resolved
 * through it are scoped to that fragment's store.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class AwarenessStatusProvider(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
