package br.com.daldadex.sdk.android.network.exception

import retrofit2.Response
import o.PaymentAdjustTracker

/**
 * Failure of a backend call: its kind, the response and status code it came with (-1 without a
 * response), and the error details read from the response body.
 */
abstract class BackendException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    enum class ErrorType {
        NETWORK,
        HTTP,
        CONVERSION,
        UNEXPECTED
    }

    abstract val response: Response<*>?

    abstract val errorType: ErrorType

    abstract val code: Int

    abstract val tracker: PaymentAdjustTracker?

    abstract val description: String?
}
