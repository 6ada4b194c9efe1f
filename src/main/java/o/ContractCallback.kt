/*
 * Turns a token reply into a call to PaymentAnalyticsContract.dispatchCard. When the token source
 * answers with a URL and header value, this callback looks up one more string in the parameter map
 * under a decoded key and passes all three, with the owning task's view and status callback, to
 * the contract. A text reply goes to the status callback as an error instead.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent

internal class ContractCallback(
    private val owner: PaymentAnalyticsContract.ConnectTask,
    private val map: Map<String, Any?>
) : TokenCallback {

    override fun onResult(url: String, headerValue: String) {
        // A missing key or a null entry gives an empty string, so dispatchCard always receives a
        // non-null third value.
        val recovered = map[decode(charArrayOf(), TextUtils.indexOf("", "", 0) + 161,
            12 - MotionEvent.axisFromString(""), AndroidCharacter.getMirror('0').code - 42, false).intern()] as String? ?: ""
        PaymentAnalyticsContract.dispatchCard(owner.outer, owner.view, owner.subtitle, url, headerValue, recovered)
    }

    override fun onText(text: String) {
        owner.subtitle.onError(text)
    }

    companion object {
        private const val CHAR_SHIFT = 54

        // Shifts each character, rotates the result left by the given amount and optionally reverses it.
        private fun decode(input: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var out = CharArray(length)
            for (k in 0 until length) {
                out[k] = (input[k].code + offset).toChar()
                out[k] = (out[k].code - CHAR_SHIFT).toChar()
            }
            // Rotation moves the first rotation characters to the end: with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, out, rest, rotation)
                System.arraycopy(copy, rotation, out, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (k in 0 until length) {
                    reversed[k] = out[length - k - 1]
                }
                out = reversed
            }
            return String(out)
        }
    }
}
