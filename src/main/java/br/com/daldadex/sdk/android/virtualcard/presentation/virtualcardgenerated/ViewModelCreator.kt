/*
 * Supplies a factory that resolves VirtualCardSdkGeneratedViewModel for a fragment through
 * getViewModel, using the given qualifier, owner provider and parameters.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import o.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelCreator(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val owner: () -> ViewModelOwner,
  private val parameters: ParametersDefinition?
) : () -> ViewModel {

  override fun invoke(): ViewModel {
    // The view model class is fixed here, so only qualifier, owner and parameters vary between
    // creators.
    val vmClass = VirtualCardSdkGeneratedViewModel::class
    return vmClass.let { clazz ->
      fragment.getViewModel(qualifier, owner, clazz, parameters)
    }
  }
}
