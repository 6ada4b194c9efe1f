/*
 * Defers the Koin lookup of the StaticCollectionItem view model into a no-argument function that a
 * lazy holder can call on first access.
 */
package itau.com.avimessenger.feature.message.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import o.StaticCollectionItem

/** Obtains the [StaticCollectionItem] view model for the fragment through Koin. */
class AviMessageFragmentViewModelLazy6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * Unlike the two other lookups, this one hands over the owner function unchanged and names the
     * class explicitly instead of inferring it from a type argument.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, StaticCollectionItem::class, parameters)
}
