/*
 * Zero-argument function that wraps the given fragment, as its ViewModelStoreOwner, in a Koin
 * ViewModelOwner. Each invoke builds a new owner through createOwner.
 */
package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) :
    Lambda<ViewModelOwner>(0), () -> ViewModelOwner {

    fun createOwner(): ViewModelOwner {
        val owner = ViewModelOwner.from(fragment as ViewModelStoreOwner)
        return owner
    }

    override fun invoke(): ViewModelOwner {
        return createOwner()
    }
}
