/*
 * Exposes a list of cards and drives a two-step temporary lock flow through LiveData. Loading
 * calls the cards interactor and hands the result to onCardsLoaded, which posts the list, a
 * message or the Empty state. simulateCard calls the simulate interactor and, on success, chains
 * into lockCard, whose success maps the card's lock status to a CardState in onCardSelected. Every
 * coroutine runs on one main-thread scope tied to a single Job that onCleared cancels.
 */
package br.com.daldadex.android.bloqueiotemporario.viewmodel

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCard
import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import support.GetCreditCardsTemporaryBlockInteractor
import support.PostLockCardTemporaryBlockInteractor
import support.PostSimulateCardBlockInteractor

class BloqueioTemporarioViewModel(
    private val creditCardsInteractor: GetCreditCardsTemporaryBlockInteractor,
    private val lockInteractor: PostLockCardTemporaryBlockInteractor,
    private val simulateInteractor: PostSimulateCardBlockInteractor
) : ViewModel(), LifecycleObserver {

    /**
     * Parent of every launched coroutine, so cancelling it in onCleared stops all pending
     * interactor calls at once.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    sealed class CardState {
        object Simulated : CardState()
        object Locked : CardState()
        object Unlocked : CardState()
        object Error : CardState()
        object Empty : CardState()
    }

    val cardsList = MutableLiveData<List<TemporaryLockCard>>()
    val cardState = MutableLiveData<CardState>()
    val message = MutableLiveData<String>()

    /**
     * Returns the same LiveData instance as message, so observers of either see the same posts.
     */
    val errorMessage: MutableLiveData<String>
        get() = message

    /**
     * Only BackendException is caught, and its error is posted as a string; any other exception
     * escapes the coroutine.
     */
    fun loadCards() {
        scope.launch {
            try {
                val cardsList = creditCardsInteractor.execute()
                onCardsLoaded(cardsList)
            } catch (exception: BackendException) {
                message.postValue(exception.error.toString())
            }
        }
    }

    /**
     * On success this starts lockCard, which launches its own coroutine in the same scope. A
     * simulate failure posts Unlocked and never reaches the lock step.
     */
    fun simulateCard(selectedCard: TemporaryLockCard) {
        scope.launch {
            try {
                val cardId = selectedCard.cardData.cardId
                val lockStatus = selectedCard.cardData.lockStatus
                simulateInteractor.execute(cardId, lockStatus)
                lockCard(selectedCard)
            } catch (exception: BackendException) {
                showSimulateError()
            }
        }
    }

    /**
     * Sends the card's current id and lock status; failure posts Error, success goes on to
     * onCardSelected.
     */
    fun lockCard(selectedCard: TemporaryLockCard) {
        scope.launch {
            try {
                val cardId = selectedCard.cardData.cardId
                val lockStatus = selectedCard.cardData.lockStatus
                lockInteractor.execute(cardId, lockStatus)
                onCardSelected(selectedCard)
            } catch (exception: BackendException) {
                showLockError()
            }
        }
    }

    /**
     * A null result posts Empty to cardState, while a non-null list with no cards posts "NO_CARDS"
     * to message and leaves cardState unchanged.
     */
    fun onCardsLoaded(cardsList: TemporaryLockCardList?) {
        if (cardsList == null) {
            showEmpty()
            return
        }
        if (cardsList.cards.size > 0) {
            this.cardsList.postValue(cardsList.cards)
        } else {
            message.postValue("NO_CARDS")
        }
    }

    /**
     * The lock status is compared with two strings built by decode; a status matching neither
     * posts nothing.
     */
    fun onCardSelected(selectedCard: TemporaryLockCard) {
        val lockStatus = selectedCard.cardData.lockStatus
        when (lockStatus) {
            decode(
                (40825 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                1 - Color.alpha(0),
                View.MeasureSpec.getSize(0)
            ).intern() -> cardState.postValue(CardState.Locked)
            decode(
                (42118 - AndroidCharacter.getMirror('0').code).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 1,
                TextUtils.getOffsetAfter("", 0) + 1
            ).intern() -> cardState.postValue(CardState.Simulated)
        }
    }

    fun showEmpty() { cardState.postValue(CardState.Empty) }
    fun showLockError() { cardState.postValue(CardState.Error)  }
    fun showSimulateError() { cardState.postValue(CardState.Unlocked)  }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    // Decodes an encoded string constant from the shared character table
    private fun decode(key: Char, length: Int, offset: Int): String {
        // Each output char is the table char at offset + idx XORed with idx * encodedKey and with
        // key, then truncated to 16 bits; at idx 0 the key product is zero, so only key applies.
        // offset + length must not exceed the table size.
        val reveal = CharArray(length) { idx ->
            (encodedChars[offset + idx].code.toLong() xor (idx.toLong() * encodedKey) xor key.code.toLong()).toInt().toChar()
        }
        return String(reveal)
    }

    companion object {
        /**
         * Shared table that every decode call reads from.
         */
        private var encodedChars = charArrayOf('\u9f37', '\ua405')
        private var encodedKey = 8738007889653010863
    }
}
