/*
 * Keeps one Context set by attach and forwards messages through ActivityMessenger.send, casting
 * that context to BaseLoggedActivity. The map key and value, and the text sent to ErrorReporter
 * when the cast fails, all come from decode, which copies a slice of the encoded table and
 * reshapes it. counterA and counterB are shared by every method and change as calls run. Their
 * parity decides whether init and attach throw, and attach has to run before sendMessage or there
 * is no context to cast.
 */
package o

import android.content.Context
import app.ErrorReporter
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

object LoggedActivityNotifier {
    private var counterA = 1
    private var counterB = 0
    private var hostContext: Context? = null
    private var encoded: CharArray = charArrayOf()

    /**
     * With counterA at its starting value of 1, next is 56, which is even, so initialization
     * finishes without throwing.
     */
    init {
        val next = counterA + 55
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun attach(context: Context) {
        val first = counterA + 73
        counterB = first % 128
        // The context is stored before the parity check, so it is kept even when the check below
        // throws.
        hostContext = context
        // From counterA 1, first is 74 and second is 10, both even, so attach returns normally; in
        // this object only decode reassigns counterA.
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = counterA + 9
        counterB = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun sendMessage(message: String) {
        counterB = (counterA + 27) % 128
        try {
            ActivityMessenger.send(
                hostContext as BaseLoggedActivity,
                "",
                message,
                hashMapOf(
                    decode(
                        byteArrayOf(),
                        false,
                        intArrayOf()
                    ).intern() to decode(byteArrayOf(), false, intArrayOf()).intern()
                )
            )
        } catch (exception: ClassCastException) {
            // Reached when hostContext cannot be cast; nothing is sent, and only a report is made.
            ErrorReporter.report(decode(byteArrayOf(), false, intArrayOf()).intern())
        }
        counterB = (counterA + 59) % 128
    }

    // Builds a string from the encoded character table.
    private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]

        // Copying length chars from offset means the transforms below never write into encoded
        // itself.
        var chars = CharArray(length)
        System.arraycopy(encoded, offset, chars, 0, length)
        if (bytes != null) {
            val step = counterA + 109
            counterB = step % 128
            val decoded = CharArray(length)
            var previous = '\u0000'
            var index = 0
            // Each output char depends on the previous output char, so the loop has to run left to
            // right.
            while (index < length) {
                if (bytes[index].toInt() != 1) {
                    // Doubles the source code and subtracts the previous output, e.g. source 50
                    // with previous 40 gives 60.
                    decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    counterA = (counterB + 69) % 128
                } else {
                    val branch = counterA + 13
                    counterB = branch % 128
                    if (branch % 2 != 0) {
                        decoded[index] = ((chars[index].code shl 1 shl 0) * previous.code).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    }
                }
                previous = decoded[index]
                index++
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            chars.copyInto(
                copy, 0, 0, length
            )
            // This is a left rotation: for length 5 and rotation 2, split is 3 and "abcde" becomes
            // "cdeab".
            val split = length - rotation
            copy.copyInto(chars, split, 0, rotation)
            copy.copyInto(chars, 0, rotation, rotation + split)
        }
        // Reversal runs after rotation, so it reverses the already rotated text.
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            counterB = (counterA + 7) % 128
            for (index in 0 until length) {
                // Each char moves down by shift code points, e.g. 'd' with shift 3 becomes 'a'.
                chars[index] = chars[index] - shift
            }
        }
        return String(chars)
    }
}
