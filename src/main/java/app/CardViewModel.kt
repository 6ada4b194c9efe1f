/*
 * Drives a payment-timer card screen by pushing states and events into separate observable
 * streams, each a private mutable holder exposed read-only. bind fills the type indicator and
 * label from one model and loads its details asynchronously. Toggle, flag, show and open calls set
 * their own streams directly. Submission publishes Cleared, then a success or error state, and
 * ends with Completed whatever happened, so observers should read Completed as the end of a
 * request, not its outcome.
 */
package app

import android.graphics.Color
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.payment.timer.base.PaymentTimerBaseErrorResponse
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import o.BaseViewModel

class CardViewModel(private val repository: PaymentTimerRepository, private val mapper: PaymentTimerMapper) : BaseViewModel() {

    private val cardDetailsListener = StateLiveData<CardState.Details>()

    val cardDetails = cardDetailsListener as LiveData<CardState.Details>

    private val typeIndicatorListener = StateLiveData<CardState.TypeIndicator>()

    val typeIndicator = typeIndicatorListener as LiveData<CardState.TypeIndicator>

    private val labelListener = StateLiveData<CardState.Label>()

    val label = labelListener as LiveData<CardState.Label>

    private val toggleListener = StateLiveData<CardState.Toggle>()

    val toggle = toggleListener as LiveData<CardState.Toggle>

    private val requestListener = StateLiveData<CardState.Request>()

    val request = requestListener as LiveData<CardState.Request>

    private val navigationListener = StateLiveData<CardEvents.Navigation>()

    val navigation = navigationListener as LiveData<CardEvents.Navigation>

    private val flagListener = StateLiveData<CardState.Flag>()

    val flag = flagListener as LiveData<CardState.Flag>

    /**
     * The indicator and label are set at once, but details arrive later from a coroutine, so
     * observers can see the first two before the details.
     */
    fun bind(paymentTimerModel: PaymentTimerModel) {
        updateTypeIndicator(paymentTimerModel)
        updateLabel(paymentTimerModel)
        loadCardDetails(paymentTimerModel)
    }

    /**
     * Flips from the current value; before any click the value is not On, so the first click emits
     * On and the second emits Off.
     */
    fun onToggleClicked() {
        toggleListener.setValue(if (!isToggleOn()) CardState.Toggle.On
        else CardState.Toggle.Off)
    }

    fun showModel(paymentTimerModel: PaymentTimerModel) {
        requestListener.value = CardState.Request.Mapped(mapper.map(paymentTimerModel))
    }

    fun onFlagChanged(enabled: Boolean) {
        updateFlag(enabled)
    }

    fun setFlag(enabled: Boolean) {
        updateFlag(enabled)
    }

    /**
     * On success observers see Cleared, Success, Completed; on a 422 with messages they see
     * Cleared, Cleared, ErrorMessage, Completed. Because finally runs last, Completed always
     * follows the outcome state.
     */
    fun submit(paymentTimerModel: PaymentTimerModel) {
        launch {
            try {
                requestListener.value = CardState.Request.Cleared
                repository.submit(paymentTimerModel.id())
                requestListener.value = CardState.Request.Success(mapper.map(paymentTimerModel))
            } catch (e: BackendException) {
                // Backend failures are sorted by HTTP status, while any other exception, including
                // one thrown while mapping the model for Success, gets the generic error.
                handleBackendError(e)
            } catch (e: Exception) {
                showGenericError()
            } finally {
                requestListener.value = CardState.Request.Completed
            }
        }
    }

    fun open(paymentTimerModel: PaymentTimerModel) {
        navigationListener.value = CardEvents.Navigation.Open(mapper.map(paymentTimerModel))
    }

    private fun updateTypeIndicator(paymentTimerModel: PaymentTimerModel) {
        typeIndicatorListener.value = if (paymentTimerModel.type() == decode(charArrayOf(), 55529 - Color.blue(0)).intern()) CardState.TypeIndicator.Matching
        else CardState.TypeIndicator.Other
    }

    private fun updateLabel(paymentTimerModel: PaymentTimerModel) {
        // Only a non-empty label is emitted; an empty one sets nothing, so observers keep whatever
        // label they had before.
        paymentTimerModel.label().takeIf { it.length > 0 }?.let { labelListener.value = CardState.Label.Text(it) }
    }

    private fun loadCardDetails(paymentTimerModel: PaymentTimerModel) {
        launch {
            cardDetailsListener.value = repository.loadDetails(paymentTimerModel)
        }
    }

    private fun updateFlag(enabled: Boolean) {
        flagListener.value = if (enabled) CardState.Flag.Enabled else CardState.Flag.Disabled
    }

    private fun showGenericError() {
        requestListener.setValue(CardState.Request.GenericError)
    }

    private fun handleErrorBody(backendException: BackendException) {
        try {
            // The error body is cast to a JSON element and parsed into the error response; a
            // failed cast or parse drops into the catch and shows the generic error.
            val response = Gson().fromJson(backendException.errorResponse().body() as JsonElement, PaymentTimerBaseErrorResponse::class.java)
            requestListener.setValue(CardState.Request.Cleared)
            // Only the first message is shown; a null or empty list falls through the elvis
            // operator to the generic error.
            response.messages().takeIf { !it.isNullOrEmpty() }?.let {
                requestListener.value = CardState.Request.ErrorMessage(it.first().message())
            } ?: showGenericError()
        } catch (e: Exception) {
            showGenericError()
        }
    }

    private fun handleBackendError(backendException: BackendException) {
        when (backendException.statusCode) {
            // Only a 422 status has its body read for messages; every other status goes straight
            // to the generic error.
            HttpStatus.STATUS_422.code -> handleErrorBody(backendException)
            else -> showGenericError()
        }
    }

    private fun isToggleOn(): Boolean {
        return toggleListener.value == CardState.Toggle.On
    }

    companion object {
        private const val STRING_KEY = -8729578475440437483L

        // Decodes an obfuscated string constant.
        private fun decode(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with its index times the key, then with the 64-bit constant,
                // and cut back to a char, so the output has the same length as the input.
                decoded[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
