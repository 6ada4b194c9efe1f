package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/** Uses the fragment itself as the view model store owner. */
class AviMessageFragmentStoreOwner5(private val fragment: Fragment) : Lambda<ViewModelOwner>(0),
    () -> ViewModelOwner {
    /**
     * Scoping to the fragment's store keeps the view model across configuration changes.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
