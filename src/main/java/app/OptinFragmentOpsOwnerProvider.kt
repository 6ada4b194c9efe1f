/*
 * Supplies Koin's ViewModelOwner for the fragment as a function. The owner lookup runs only when
 * the view model provider invokes it.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class OptinFragmentOpsOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        // Throws ClassCastException unless the fragment also implements ViewModelStoreOwner.
        val owner = ViewModelOwner.from(fragment as ViewModelStoreOwner)
        return owner
    }
}
