/*
 * Provides view models through the ViewModelProvider.Factory contract, building each from the two
 * interactors passed in, and records progress in a lazily loaded four-entry probe array.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.CoverageProbes

class OnboardingActivity(
    private val interactor: Interactor,
    private val interactorOld: OldInteractor
) : ViewModelProvider.Factory {

    init {
        val f = coverage()
        f[0] = true
        f[1] = true
    }

    /**
     * The requested modelClass is ignored: every call builds a new DonorInstitution.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val f = coverage()
        f[2] = true
        val model = DonorInstitution(interactor, interactorOld)
        f[3] = true
        // The cast is unchecked, so requesting an incompatible class fails only where the caller
        // uses the result as T.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

    companion object {
        private var coverageFlags: BooleanArray? = null

        private fun coverage(): BooleanArray {
            return coverageFlags ?: CoverageProbes.getProbes(-8129698173166374166L, "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/viewModel/QrCodeWithMonetaryViewModelFactory", 4).also { coverageFlags = it }
        }
    }
}
