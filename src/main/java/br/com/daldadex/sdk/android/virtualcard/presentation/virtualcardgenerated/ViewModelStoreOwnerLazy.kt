/*
 * Provides the fragment itself as the Koin view model owner, building it anew each time it is
 * invoked.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelStoreOwnerLazy(private val fragment: Fragment) : () -> ViewModelOwner {

  override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
