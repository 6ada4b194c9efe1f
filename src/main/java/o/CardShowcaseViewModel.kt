/*
 * Loads a user's card offer, routes the result into one of two observable streams, and maps
 * backend errors into screen states. fetchUser and showError run in coroutines and publish through
 * setValue; a 422 failure's JSON body is parsed with Gson into a DTO that is kept in cardSelected
 * and then used by handleJson to choose the state. pages carries offer outcomes and
 * cardListActivity carries every other outcome, so observers need both.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.ErrorPSADTO
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class CardShowcaseViewModel(
    private val view: CardOfferRepository,
    private val contentView: OpenBankingRepository
) : BaseViewModel() {

    private val phones = MutableLiveData<OfferState>()
    private val cardListener: MutableLiveData<CardShowcaseState> =
        MutableLiveData()
    /**
     * Replaced on each handleJson call and read right after within that call.
     */
    private var cardSelected: ErrorPSADTO? = null
    val pages: LiveData<OfferState>
        get() = phones

    val cardListActivity: LiveData<CardShowcaseState>
        get() = cardListener

    /**
     * Only BackendException is caught, so first() throwing on an empty offer list escapes this
     * block.
     */
    fun fetchUser(user: User) {
        launch {
            try {
                val response = view.getOffer(user)
                if (response.offers().first().type() ==
                    decode(charArrayOf(), 1933 - KeyEvent.getDeadChar(0, 0)).intern()
                ) {
                    // The first offer's type picks the branch; the Featured branch also needs the
                    // feature toggle, and a failed toggle falls through to handleResponse.
                    cardListener.setValue(CardShowcaseState.ExternalOffer(response.detail()))
                } else if (response.offers().first().type() ==
                    decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 16843).intern() &&
                    FeatureToggle.isCardOfferEnabled()
                ) {
                    phones.setValue(OfferState.Featured(response))
                } else {
                    handleResponse(response)
                }
            } catch (e: BackendException) {
                // A 422 response carries a JSON error payload
                if (e.statusCode == 422) {
                    handleJson(e.errorResponse().body())
                } else {
                    // Any status other than 422 gets no body parsing.
                    cardListener.setValue(CardShowcaseState.GenericError)
                }
            }
        }
    }

    private fun handleResponse(response: OfferCredCardResponse) {
        // An amount of 0 gives Empty; 1 or more gives Available on the pages stream.
        if (response.amount().toInt() > 0) {
            phones.setValue(OfferState.Available(response))
        } else {
            cardListener.setValue(CardShowcaseState.Empty)
        }
    }

    /**
     * A null or false eligibility, or the toggle off, gives Empty; eligible with the toggle on
     * gives PsaError only if shouldShow is true, otherwise GenericError.
     */
    fun handleJson(it: JsonObject) {
        // Must run first, since every check below reads the field it sets.
        setCardSelected(parseFilter(it))
        if (cardSelected?.isEligible() != null) {
            val validation = cardSelected?.isEligible()
            if (validation!! && FeatureToggle.isCardOfferEnabled()) {
                if (cardSelected?.shouldShow() != null) {
                    if (cardSelected?.shouldShow()!!) {
                        cardListener.setValue(CardShowcaseState.PsaError(cardSelected))
                        return
                    }
                }
                cardListener.setValue(CardShowcaseState.GenericError)
                return
            }
        }
        cardListener.setValue(CardShowcaseState.Empty)
    }

    fun setCardSelected(it: ErrorPSAResponse) {
        cardSelected = ErrorPSAMapper.toDto(it)
    }

    fun parseFilter(it: JsonObject): ErrorPSAResponse {
        // Gson leaves fields absent from the JSON as null, which is why handleJson null-checks
        // each flag.
        return Gson().fromJson(it as JsonElement, ErrorPSAResponse::class.java)
    }

    fun handleString(it: String) {
        // A non-matching string publishes nothing.
        if (ErrorCodeChecker.matches(it)) {
            cardListener.setValue(CardShowcaseState.CodeMatched)
        }
    }

    fun showError() {
        launch {
            val response = contentView.getOnlineStatus()
            cardListener.setValue(CardShowcaseState.OpenBanking(response.content()))
        }
    }

    companion object {
        private const val STRING_KEY = 6877060334333589226L

        // Decodes an obfuscated string constant
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each char is XORed with its index times key, then with the low bits of
                // STRING_KEY once truncated back to a char.
                result[i] = ((chars[i].code xor (i * key)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
