/*
 * Supplies the hosting activity as the ViewModel owner, so fragments of that activity share
 * instances.
 */
package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelInitializer(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity())
    }
}
