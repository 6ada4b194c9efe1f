package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/** Uses the fragment itself as the view model store owner. */
class AviMessageFragmentStoreOwner3(private val fragment: Fragment) : Lambda<ViewModelOwner>(0),
    () -> ViewModelOwner {
    /**
     * Each call wraps the same fragment, so the store stays the fragment's own.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
