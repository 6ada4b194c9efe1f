package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Scopes the view model to the hosting activity
class TermsFragmentSupplier(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity())
    }
}
