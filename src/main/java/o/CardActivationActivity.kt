/*
 * A view model that tracks one card activation. startTimer posts a progress count from a
 * background timer, and scheduleReset waits, then sends the card's challenge code through the
 * payment service. Each response is turned into an ActivationState in parseResponse, which also
 * stops the timer. Both LiveData fields are read by observers.
 */
package o

import android.view.Gravity
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ActivateWalletPresenter.ActivationState
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import androidx.lifecycle.ViewModel

class CardActivationActivity(
    private val simulation: ActivationSession
) : ViewModel() {
    /**
     * One timer serves the whole instance, and a cancelled java.util.Timer accepts no new tasks,
     * so polling can run only once per instance.
     */
    private val timer = Timer()
    private var mutableState = MutableLiveData<ActivationState>()
    var state: LiveData<ActivationState> = mutableState
        private set
    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    fun startTimer() = startPolling()

    fun getResponseText(): String? =
        simulation.response?.text

    fun scheduleReset(shortDelay: Boolean) {
        // A short delay is 5 seconds; otherwise the card timeout is used, so 12 seconds becomes
        // 12000 ms. A null timeout leaves this null and falls back to 30 seconds below.
        val sic = shortDelay.takeIf { it }?.let { 5_000L } ?: simulation.card.timeoutSeconds?.times(1_000L)
        // The coroutine is tied to viewModelScope, so clearing the view model cancels the pending
        // send.
        viewModelScope.launch {
            delay(sic ?: 30_000L)
            showMenu()
        }
    }

    private fun showMenu() {
        val fcc = simulation.card.challengeCode
        val cID = simulation.card.cardId.toString()
        // When no service is available, nothing is sent and the state is left unchanged.
        PaymentServiceProvider.getService()
            ?.sendChallengeCode(
                ChallengeCodeRequest(
                    ChallengeCode(fcc, decrypt(charArrayOf(), KeyEvent.keyCodeFromString("") + 39251).intern()),
                    cID
                )
            )
            ?.onEach { parseResponse(it) }
            ?.launchIn(viewModelScope)
    }

    // Maps the status code of the response to the activation state; polling stops in every case.
    fun parseResponse(jo: JsonElement) {
        try {
            try {
                // The status is read as an int from an object nested inside the response object.
                mutableState.value = when (val status = jo.asJsonObject[decrypt(
                    charArrayOf(
                        '\u5bc0', '\u0c2e', '\uf407', '\u5c6a', '\u0444', '\uecba',
                        '\u549a', '\u3c88', '\ue4e9', '\u4cc0', '\u3523'
                    ),
                    22501 - Gravity.getAbsoluteGravity(0, 0)
                ).intern()]
                    .asJsonObject[decrypt(charArrayOf(), 743 - KeyEvent.keyCodeFromString("")).intern()].asInt) {
                    // Each known code fills a different slot of ActivationState, and unknown codes
                    // go into the sixth slot.
                    1 -> ActivationState(null, null, null, 1, null, null, null)
                    3 -> ActivationState(null, 3, null, null, null, null, null)
                    4 -> ActivationState(null, 4, null, null, null, null, null)
                    6 -> ActivationState(6, null, null, null, null, null, null)
                    7 -> ActivationState(null, null, null, null, 7, null, null)
                    else -> ActivationState(null, null, null, null, null, status, null)
                }
            } catch (e: Exception) {
                // Any malformed response, such as a missing key or a non-numeric status, sets -1
                // in the last slot.
                mutableState.value = ActivationState(null, null, null, null, null, null, -1)
            }
        } finally {
            stopPolling()
        }
    }

    // A sixth of the timeout in milliseconds, or 0 when there is no timeout.
    private fun pollPeriod(): Long =
        (simulation.card.timeoutSeconds
            ?.times(1_000L) ?: 0L
                ) / 6

    // Posts the tick count 1 to 5, then cancels the timer.
    private fun startPolling() {
        var ticks = 0
        // A timeout of 30 seconds gives a 5000 ms period, so ticks 1 to 5 are posted at 0 to 20
        // seconds and the sixth run at 25 seconds cancels. A null timeout gives a period of 0,
        // which Timer rejects.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                ticks++
                ticks.takeIf {
                    it <= 5
                }?.let {
                    // postValue is used because the task runs on the timer's own thread.
                    mutableProgress.postValue(it)
                } ?: timer.cancel()
            }
        }, 0, pollPeriod())
    }

    private fun stopPolling() = timer.cancel()

    companion object {
        private const val STRING_KEY = -3253791527800906846L

        // Decodes an obfuscated string literal.
        private fun decrypt(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each char is XORed with its index times the key and with the constant, then
                // truncated back to 16 bits.
                result[i] = (chars[i].code.toLong() xor (i * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
