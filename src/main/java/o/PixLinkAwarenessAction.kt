/*
 * Supplies, as a zero-argument function, a Koin ViewModelOwner built from the held fragment;
 * invoke returns what fetch builds, made fresh on every call.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class PixLinkAwarenessAction(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    fun fetch(): ViewModelOwner {
        // Throws ClassCastException if the fragment does not implement ViewModelStoreOwner.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return fetch()
    }
}
