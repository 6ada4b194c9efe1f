/*
 * Supplies the fragment as a Koin ViewModelOwner when invoked, for callers that take the owner as
 * a zero-argument function.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class VirtualCardSdkErrorFragmentViewModelLookup(
    private val thisViewModel: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * The fragment's own view-model store becomes the owner.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(thisViewModel as ViewModelStoreOwner)
}
