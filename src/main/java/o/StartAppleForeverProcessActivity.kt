/*
 * Tracks card-loading state for a screen, running each load in a coroutine launched from
 * BaseScope. loadCard fetches through the view, compares the source status with a decoded
 * constant, and publishes a Data or Error result through cardState, recording a match in
 * isLoggedIn. The remaining methods pass their work on to other classes.
 */
package o

import android.graphics.Color
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class StartAppleForeverProcessActivity(
    private val view: NationalInternationalTitleView,
    private val totalView: PreviousContentTotalView
) : BaseScope() {

    /**
     * Set to true only on a status match and never reset, so a later mismatch leaves it true.
     */
    private var isLoggedIn: Boolean = false
    private val _events = MutableLiveData<Any>()
    private val _cardState = MutableLiveData<ListenerModule>()
    private val events: LiveData<Any> = _events
    val cardState: LiveData<ListenerModule> = _cardState

    fun loadCard(source: StatusSource) {
        launch {
            try {
                view.fetch()
                // Color.argb(0, 0, 0, 0) is 0, so the seed is 24841; == compares string content.
                if (source.status() == decode(charArrayOf(), Color.argb(0, 0, 0, 0) + 24841).intern()) {
                    _cardState.value = ListenerModule.Data(true)
                    isLoggedIn = true
                } else {
                    _cardState.value = ListenerModule.Data(false)
                }
            } catch (exception: BackendException) {
                _cardState.value = ListenerModule.Error
            }
        }
    }

    fun loadCards() {
        launch {
            totalView.load()
        }
    }

    fun isLoggedIn(): Boolean {
        return isLoggedIn
    }

    fun isValid(s: String): Boolean {
        return BankCheckFollowFragment_.isValidInput(s)
    }

    fun hasData(): Boolean {
        // The && skips onChildrenLoaded whenever isAvailable returns false.
        return ChequeCommonQuestions_.FragmentBuilder_.isAvailable() &&
            ChequeCommonQuestions_.FragmentBuilder_.onChildrenLoaded()
    }

    companion object {
        private const val STRING_KEY = 2183208875448726846L

        // Decodes an obfuscated string constant.
        private fun decode(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index times seed, widened and XORed with the 64-bit key,
                // then truncated to Int and Char, so only the low 16 bits remain.
                result[index] = ((chars[index].code xor index * seed).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
