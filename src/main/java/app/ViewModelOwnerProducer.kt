/*
 * Each invoke casts the stored fragment to ViewModelStoreOwner and wraps it in a Koin
 * ViewModelOwner.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProducer(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
