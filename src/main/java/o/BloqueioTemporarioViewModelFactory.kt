/*
 * Supplies the temporary-block view model to the lifecycle view-model provider, handing it the
 * three card-block interactors this factory receives in its constructor.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.GetCreditCardsTemporaryBlockInteractor
import support.PostLockCardTemporaryBlockInteractor
import support.PostSimulateCardBlockInteractor

class BloqueioTemporarioViewModelFactory (
    private val bloqueioTemporarioTemporaryBlockInteractor: GetCreditCardsTemporaryBlockInteractor,
    private val postLockCardTemporaryBlockInteractor: PostLockCardTemporaryBlockInteractor,
    private val postSimulateCardBlockInteractor: PostSimulateCardBlockInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted: every call constructs a new BloqueioTemporarioViewModel from
     * the same three interactors and casts it unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return br.com.daldadex.android.bloqueiotemporario.viewmodel.BloqueioTemporarioViewModel(
            bloqueioTemporarioTemporaryBlockInteractor,
            postLockCardTemporaryBlockInteractor,
            postSimulateCardBlockInteractor
        ) as T
    }
}
