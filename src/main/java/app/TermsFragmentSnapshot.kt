/*
 * Supplies the ProofOfLifeViewModel for a fragment through Koin's getViewModel, using the stored
 * qualifier, owner function and parameters.
 */
package app

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TermsFragmentSnapshot(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ProofOfLifeViewModel {

    /**
     * Koin is asked on every call, and the owner function decides which scope holds the instance.
     */
    override fun invoke(): ProofOfLifeViewModel {
        return fragment.getViewModel(
            qualifier,
            owner,
            ProofOfLifeViewModel::class, parameters
        )
    }
}
