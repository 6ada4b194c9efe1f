/*
 * Fetches a user's cards from CardListBusiness into LiveData and resolves selections against that
 * cached list, so loadCardList must finish first. Failures surface as one-shot loading or error
 * events.
 */
package o

import javax.inject.Inject
import androidx.lifecycle.LiveData
import br.com.daldadex.pelvetia.model.exception.GenericErrorException
import br.com.daldadex.pelvetia.model.exception.NoCardEligibleException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class CardListViewModel @Inject constructor(
    private val cardListBusiness: CardListBusiness
) : ViewModel() {
    private val mutableCardList = MutableLiveData<List<Card>>()
    val cardList: LiveData<List<Card>> = mutableCardList

    private val mutableSelectedCard = SingleLiveEvent<Card?>()
    val selectedCard: LiveData<Card?> = mutableSelectedCard

    private val mutableLoading = SingleLiveEvent<Unit>()
    val loading: LiveData<Unit> = mutableLoading

    private val mutableError = SingleLiveEvent<Unit>()
    val error: LiveData<Unit> = mutableError

    suspend fun loadCardList(cpf: String) {
        try {
            // Exceptions other than the two caught types propagate to the caller.
            val cards = cardListBusiness.getCardList(cpf, "gestao_limites")
            mutableCardList.value = cards
        } catch (error: NoCardEligibleException) {
            // Having no eligible card is reported through loading, not through error.
            mutableLoading.call()
        } catch (error: GenericErrorException) {
            mutableError.call()
        }
    }

    fun selectCardByHash(cardHash: String) {
        try {
            // Matching ignores case; with no loaded list this posts null, while a loaded list
            // lacking the hash makes first throw.
            mutableSelectedCard.postValue(
                mutableCardList.value?.first { it.cardHash.equals(cardHash, ignoreCase = true) }
            )
        } catch (error: NoSuchElementException) {
            mutableError.call()
        }
    }

    fun selectCard(cardIndex: Int) {
        // A missing list or an index outside 0 until size yields null here, which reports error.
        val cardHash = mutableCardList.value?.getOrNull(cardIndex)?.cardHash
        if (cardHash == null) {
            mutableError.call()
        } else {
            selectCardByHash(cardHash)
        }
    }

    companion object
}
