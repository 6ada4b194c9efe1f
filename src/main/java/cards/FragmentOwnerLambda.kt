package cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentOwnerLambda(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Throws ClassCastException if the fragment does not implement ViewModelStoreOwner.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
