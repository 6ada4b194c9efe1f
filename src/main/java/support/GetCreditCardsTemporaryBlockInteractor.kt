package support

import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList

interface GetCreditCardsTemporaryBlockInteractor {

    suspend fun execute(): TemporaryLockCardList?
}
