/*
 * Supplies the Koin ViewModelOwner for a fragment, building it again from the fragment as a
 * ViewModelStoreOwner on every invoke.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
