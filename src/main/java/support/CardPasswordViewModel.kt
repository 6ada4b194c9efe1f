/*
 * Validates a card password and works out the next password-recovery step. validateCardPassword
 * builds a request from DataModel and calls the validate interactor in a coroutine. A success goes
 * to result, and a classified error goes to tracker. checkElectronicPassword sends the SMS and
 * posts the flag to tracker, or posts Failure on a backend error. updateRecoveryState chooses
 * between recovery and phone confirmation without a backend call.
 */
package support

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.jornada.partida.app.model.DataModel
import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.SingleEventLiveData
import o.BaseViewModel

class CardPasswordViewModel(
    private val sendSMSForgotCardPasswordInteractor: SendSMSForgotCardPasswordInteractor,
    private val validateCardPasswordInteractor: ValidateCardPasswordInteractor
) : BaseViewModel() {

    /**
     * Only successful validations are posted here; every error path writes to tracker instead.
     */
    private val resultLiveData = MutableLiveData<CardValidationState>()
    val result: LiveData<CardValidationState>
        get() = resultLiveData

    private val trackerLiveData = SingleEventLiveData<CardValidationState>()
    val tracker: SingleEventLiveData<CardValidationState>
        get() = trackerLiveData

    fun validateCardPassword(model: DataModel) {
        launch {
            try {
                val request = CardValidationRequest().apply {
                    this.cardPassword = model.cardPassword
                    // The request flag is the inverse of the model flag, so a client who has an
                    // electronic password sends false.
                    this.clientWithoutElectronicPassword = !model.isFlagHasElectronicPassword
                }

                val response = validateCardPasswordInteractor.execute(request)
                resultLiveData.value = CardValidationState.Success(response)
            } catch (e: BackendException) {
                trackerLiveData.value = classifyError(e)
            }
        }
    }

    fun checkElectronicPassword(flag: Boolean) {
        launch {
            try {
                sendSMSForgotCardPasswordInteractor.execute()
                trackerLiveData.value = CardValidationState.ElectronicPasswordFlag(flag)
            } catch (e: BackendException) {
                trackerLiveData.value = CardValidationState.Failure
            }
        }
    }

    fun updateRecoveryState(flag: Boolean, model: DataModel) {
        val flagIsPhoneNumberChanged = model.isFlagIsPhoneNumberChanged
        val accountValidationDays = model.accountValidationDays

        // All three conditions must hold. For example, flag true, 360 days and an unchanged phone
        // give RecoveryAvailable, while 361 days or a changed phone give
        // PhoneConfirmationRequired.
        val state = if (flag && accountValidationDays <= 360 && !flagIsPhoneNumberChanged) {
            CardValidationState.RecoveryAvailable
        } else {
            CardValidationState.PhoneConfirmationRequired
        }

        trackerLiveData.value = state
    }

    private fun classifyError(e: BackendException): CardValidationState {
        // Compares the backend error code with three decoded constants. A null at either call or a
        // code that matches none of them yields ServerError carrying the exception.
        return when (e.GradientCard1()?.errorCode()) {
            decrypt(charArrayOf(), ViewConfiguration.getScrollBarSize() shr 8).intern() -> CardValidationState.PasswordExpired
            decrypt(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern() -> CardValidationState.CardBlocked
            decrypt(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) - 1).intern() -> CardValidationState.CardLocked
            else -> CardValidationState.ServerError(e)
        }
    }

    // Decodes an obfuscated string constant; the first four chars only serve as key material.
    private fun decrypt(chars: CharArray, offset: Int): String {
        val decoded = CharDecoder.decode(STRING_KEY, chars, offset)
        var i = 4
        while (i < decoded.size) {
            // From index 4 on, each char is XORed with one of the first four chars picked by i %
            // 4, and with (i - 4) times STRING_KEY. The result is cut back to a char, so index 4
            // uses a key multiple of zero.
            decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * STRING_KEY)).toInt().toChar()
            i++
        }
        // The four leading chars are left out of the returned string.
        return String(decoded, 4, decoded.size - 4)
    }

    private companion object {
        const val STRING_KEY = 127941149632899438L
    }

}
