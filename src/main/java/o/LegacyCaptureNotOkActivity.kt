/*
 * Groups sealed state hierarchies for a payment flow: payment, result, loading, date and consent
 * states. Each uses objects for states without data and data classes where a state carries a
 * payload, so callers can match every case with an exhaustive when.
 */
package o

import br.com.daldadex.feature.open.initiation.api.model.payment.PaymentRequestResponse

object LegacyCaptureNotOkActivity {
    sealed class PaymentState {
        object Pending : PaymentState()
        object Cancelled : PaymentState()
        data class Success(val consentModelResponse: PaymentRequestResponse) : PaymentState()
    }

    sealed class ResultState {
        object Initial : ResultState()
        object Closed : ResultState()
    }

    sealed class LoadState {
        object Loading : LoadState()
        object Done : LoadState()
    }

    sealed class DateState {
        object Idle : DateState()
        data class ShowDate(val date: String) : DateState()
        object Ready : DateState()
    }

    sealed class ConsentState {
        object Empty : ConsentState()
        data class Success(val consentModelResponse: ConsentModelResponseData) : ConsentState()
    }
}
