package o

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData
import support.CharBlockCipher

/**
 * Maps an instant-payment status code and message to the [BaseErrorData] that the UI
 * uses to present the error to users.
 *
 * Each known status maps to an icon, a title, a message and an optional action text.
 * Unmapped statuses get the generic error title with a "try again" action.
 */
class PaymentManualBankDataTransferIspbResponse {

    /**
     * Build a populated [BaseErrorData] for the supplied [statusCode].
     *
     * @param statusCode the status code of the failed operation.
     * @param message the message used for statuses that carry no message of their own.
     * @return a fully-populated [BaseErrorData] suitable for UI presentation.
     */
    fun buildError(statusCode: String = "", message: String = ""): BaseErrorData {

        var icon = 0

        var errorTitleRes = -1

        // Message shown to the user and optional action text (null when there is none).
        var recoveryId = ""
        var recoveryMsg: Int? = null

        when (statusCode) {

            // Rejected requests - ask the user to retry and show the given message.
            BaseTorteTixTypes.STATUS_422.code.toString(),
            BaseTorteTixTypes.STATUS_400.code.toString() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_retry
                recoveryId = message
            }

            // Too many requests.
            BaseTorteTixTypes.STATUS_429.code.toString() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error429_title
                recoveryId = decrypt(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 94).intern()
            }

            // Server-side error - generic title and retry.
            BaseTorteTixTypes.STATUS_500.code.toString() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_wrong
                recoveryId = decrypt(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 41).intern()
                recoveryMsg = R.string.instant_payment_try_again
            }

            // Timeouts - generic title with the given message and no action.
            BaseTorteTixTypes.STATUS_1520.code.toString(),
            BaseTorteTixTypes.STATUS_408.code.toString(),

            BaseTorteTixTypes.STATUS_504.code.toString() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_wrong
                recoveryId = message
            }

            // A status code of 1 indicates a network connectivity issue here.
            // Provide network-specific messaging.
            BaseTorteTixTypes.STATUS_1.code.toString() -> {

                icon = R.drawable.ic_instant_payment_network_wifi
                errorTitleRes = R.string.instant_payment_error_network_unavailable
                recoveryId = decrypt(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 41).intern()
                recoveryMsg = R.string.instant_payment_try_again
            }

            // Ask the user to register a new key.
            decrypt(intArrayOf(), 27 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_wrong
                recoveryId = decrypt(intArrayOf(), KeyEvent.keyCodeFromString("") + 43).intern()
                recoveryMsg = R.string.instant_payment_error_new_key
            }

            // Ask the user to register a new key, with a different message.
            decrypt(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 29).intern() -> {

                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_wrong
                recoveryId = decrypt(intArrayOf(), 48 - SystemClock.elapsedRealtime().compareTo(0L)).intern()
                recoveryMsg = R.string.instant_payment_error_new_key
            }

            // Unknown status codes - generic title and retry.
            else -> {
                icon = R.drawable.ic_instant_payment_alert
                errorTitleRes = R.string.instant_payment_error_title_wrong
                recoveryId = decrypt(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 41).intern()
                recoveryMsg = R.string.instant_payment_try_again
            }
        }

        // Construct and return the BaseErrorData with the resolved fields.
        return BaseErrorData(
            icon,
            errorTitleRes,
            recoveryId,
            recoveryMsg
        )
    }

    companion object {

        // Key for the string decryption below.
        private val cipherKey = intArrayOf()

        // Decrypts a string stored as pairs of ints, each pair holding four chars.
        private fun decrypt(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
            }
            return String(out, 0, length)
        }
    }
}
