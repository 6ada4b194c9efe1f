package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Produces an [ViewModelOwner] for the host activity of [fragment].
 */
class HostActivityOwnerLambda(private val fragment: Fragment) : () -> ViewModelOwner {

    fun createOwner(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity())
    }

    override fun invoke(): ViewModelOwner {
        return createOwner()
    }

}
