/*
 * Wraps the captured fragment as a Koin ViewModelOwner on each invoke; the cast always holds
 * because Fragment implements ViewModelStoreOwner.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class `setCallbacksMessenger$GradientCard0`(
    @JvmField internal val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {
    fun ownerFromFragment(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? {
        return ownerFromFragment()
    }
}
