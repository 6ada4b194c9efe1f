/*
 * Turns a BackendException into a NorraRioException by sorting it into one of three cases: a token
 * error, a limit-exceeded error, or an error type derived from the HTTP status code. The limit
 * case needs all of these: a feature toggle, a remotely configured blocked list of lowercased
 * program names, a 422 status and an eligible user. The fixed names and messages come from the
 * companion's decode, which rebuilds them from a shared character table.
 */
package norrario

import br.com.daldadex.feature.barcode.payment.commons.exception.NorraRioException
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.Gson
import java.util.Locale

internal open class BarcodeExceptionAnalyzer {

    /**
     * The checks run in a fixed order, so a token error wins even when the limit conditions also
     * hold. Anything matching neither falls back to the status-code mapping, and a null user rules
     * out the limit case.
     */
    fun analyseException(exception: BackendException, user: NorraRioUser? = null): NorraRioException {
        return when {
            hasTokenErrorName(exception) -> tokenException()
            isLimitErrorFor(exception, user) -> limitExceededException()
            else -> fromBackendError(exception)
        }
    }

    private fun hasTokenErrorName(exception: BackendException): Boolean {
        return exception.type?.name == decode(null, true, intArrayOf()).intern()
    }

    private fun isLimitErrorFor(
        exception: BackendException,
        user: NorraRioUser?
    ): Boolean {
        if (exception.error == null) return false
        // The message is lowercased with the default locale and trimmed, the same normalization
        // applied to each blocked-list entry, so " Foo " matches "foo".
        val programName = exception.error.message.lowercase(Locale.getDefault()).trim().toString()
        user ?: return false

        // Because && short-circuits, the configuration lookup only happens when the toggle is on.
        return BarcodeFeatureToggle.isEnabled() && isInBlockedList(programName) && isUnprocessable(
            exception.statusCode
        ) && user.isEligible
    }

    private fun isInBlockedList(programName: String): Boolean {
        // A missing configuration value means no program is blocked.
        val programsBlocked: String = ConfigurationStore.getValue(decode(byteArrayOf(), true, intArrayOf()).intern())
            ?: return false
        val tokenValidationExceptionBlockedList =
            Gson().fromJson(programsBlocked, Array<String>::class.java)
        tokenValidationExceptionBlockedList.forEachIndexed { index, value ->
            tokenValidationExceptionBlockedList[index] = value.lowercase(Locale.getDefault()).trim().toString()
            if (tokenValidationExceptionBlockedList[index] == programName) {
                return true
            }
        }
        return false
    }

    private fun tokenException(): NorraRioException = NorraRioException(
        NorraRioErrorType.TOKEN,
        decode(byteArrayOf(), false, intArrayOf()).intern()
    )

    private fun limitExceededException(): NorraRioException = NorraRioException(
        NorraRioErrorType.LIMIT_EXCEED,
        decode(byteArrayOf(), false, intArrayOf()).intern()
    )

    /**
     * Unlike the other builders this one is public, so callers can produce an UNKNOWN error
     * without a BackendException.
     */
    fun unknownException(): NorraRioException = NorraRioException(NorraRioErrorType.UNKNOWN, decode(byteArrayOf(), false, intArrayOf()).intern())


    private fun fromBackendError(exception: BackendException): NorraRioException {
        // The status code is passed to fromValue as text, so 422 becomes "422". The message is
        // empty when the backend sent no error body.
        val baseline: NorraRioErrorType = NorraRioErrorType.fromValue(exception.statusCode.toString())
        val card: String = if (exception.error != null) exception.error.message else ""
        return NorraRioException(baseline, card)
    }

    private fun isUnprocessable(statusCode: Int): Boolean {
        return statusCode == 422
    }

    companion object {
        private var encodedChars: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the shared character table: optional bit mixing, rotation, reversal and shift
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // params holds start, length, shift and rotation in that order, and the slice is a
            // copy.
            var chars: CharArray = encodedChars.copyOfRange(start, start + length)
            if (bits != null) {
                val mixed = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    // Each output char is twice the input code, plus one where the matching bit is
                    // 1, minus the previous output code.
                    mixed[index] = if (bits[index].toInt() == 1) (((chars[index].code shl 1) + 1) - previous).toChar() else ((chars[index].code shl 1) - previous).toChar()
                    previous = mixed[index].code
                }
                chars = mixed
            }
            // Rotates left by rotation: with length 4 and rotation 1, abcd becomes bcda.
            if (rotation > 0) {
                val copy = chars.copyOfRange(0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var from = length - 1
                var to = 0
                while (from >= 0) {
                    reversed[to] = chars[from]
                    from--
                    to++
                }
                chars = reversed
            }
            if (shift > 0) {
                var index = 0
                while (index < length) {
                    // Subtracts shift from every code, so a shift of 3 turns d into a.
                    chars[index] = (chars[index].code - shift).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }
}
