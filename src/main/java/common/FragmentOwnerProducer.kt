/*
 * Returns a Koin ViewModelOwner built from the held fragment each time it is invoked.
 */
package common

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentOwnerProducer(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
