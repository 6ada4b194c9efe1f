package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/** Uses the fragment itself as the view model store owner. */
class AviMessageFragmentStoreOwner1(private val fragment: Fragment) : Lambda<ViewModelOwner>(0),
    () -> ViewModelOwner {
    /**
     * The view model lives in this fragment's store, not the host activity's.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
