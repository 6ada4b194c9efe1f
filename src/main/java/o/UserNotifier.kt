/*
 * Builds analytics-style payloads for one product and sub-product pair and passes each, with the
 * system ConnectivityManager, to ActionDispatcher.GradientCard1.GradientCard0(). sendWithView
 * sends an event string that includes the view's CardSelected() result in a four-entry bundle.
 * send sends only the stored data string in a one-entry bundle. Every literal key and service name
 * comes from the two companion decoders. The send methods and both decoders update counterA and
 * counterB, which are static state shared by all instances.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

class UserNotifier(private val activity: Activity, private val product: String, private val subProduct: String) {
    /**
     * Built once at construction as a decoded prefix, then product:subProduct, then a decoded
     * suffix. Both send paths reuse it without rebuilding it.
     */
    private var data: String = stringOf(byteArrayOf(), true, intArrayOf()).intern() + product + ":" + subProduct + stringOf(byteArrayOf(), true, intArrayOf()).intern()

    fun sendWithView(view: NoInvestmentsView) {
        var bundle: Bundle
        // The event takes the form of a decoded prefix followed by product:subProduct: and the
        // view's CardSelected() value. The same string is passed both inside the bundle and as the
        // first dispatcher argument.
        val event = stringOf(byteArrayOf(), true, intArrayOf()).intern() + product + ":" + subProduct + ":" + view.CardSelected()
        bundle = setActive.GradientCard0(
                notifyElementEvent.Data(stringOf(byteArrayOf(), true, intArrayOf()).intern(), decodeText(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1).intern()),
                notifyElementEvent.Data(decodeText(charArrayOf(), Color.blue(0) + 1).intern(), stringOf(byteArrayOf(), false, intArrayOf()).intern()),
                notifyElementEvent.Data(stringOf(byteArrayOf(), false, intArrayOf()).intern(), event), notifyElementEvent.Data(decodeText(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 1).intern(), data)
        )
        // The cast throws if getSystemService returns null or a service of another type.
        ActionDispatcher.GradientCard1.GradientCard0().GradientCard0(event, bundle, activity.getSystemService(decodeText(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0)).intern()) as ConnectivityManager)
        val step = counterA + 109
        // Taking the value modulo 128 keeps the counter in 0..127. For example, with counterA at
        // 0, step is 109, counterB becomes 109 and step is odd.
        counterB = step % 128
        // Counter check; the even case ends in a null dereference.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }


    fun send() {
        val step = counterB + 51
        counterA = step % 128
        var bundle: Bundle
        bundle = setActive.GradientCard0(notifyElementEvent.Data(decodeText(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1).intern(), data))
        // Unlike sendWithView, this path calls CardSelected and passes the activity and data
        // directly.
        ActionDispatcher.GradientCard1.GradientCard0().CardSelected(activity, data, bundle, activity.getSystemService(decodeText(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 1).intern()) as ConnectivityManager)
        val nextStep = counterB + 83
        counterA = nextStep % 128
        // Counter check; the odd case ends in a null dereference.
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }


    companion object {
        private const val key = -7949747803842294845L
        private var counterA = 0
        private var counterB = 1
        private val table: CharArray = charArrayOf()


        // Decodes a string from a slice of the table: optional bit expansion, rotation, reversal and shift.
        private fun stringOf(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries. offset plus length must fit inside table, or
            // arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val source = table
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val step = counterB + 53
                counterA = step % 128
                val expanded: CharArray
                var position: Int
                var previous: Char
                if (step % 2 == 0) {
                    expanded = CharArray(length)
                    position = 0
                    previous = '\u0000'
                } else {
                    expanded = CharArray(length)
                    position = 1
                    previous = '\u0001'
                }
                while (position < length) {
                    if (flags[position].toInt() == 1) {
                        // Each output is twice the input char, plus one when its flag is 1, minus
                        // the previous output. For example, 'A' (65) with flag 1 and previous 0
                        // gives 131.
                        expanded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        expanded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }
                    previous = expanded[position]
                    position++
                }
                chars = expanded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation larger than length throws.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val step = counterB + 77
                counterA = step % 128
                val reversed = CharArray(length)
                var position = if (step % 2 != 0) 1 else 0
                while (position < length) {
                    reversed[position] = chars[length - position - 1]
                    position++
                }
                chars = reversed
            }
            if (delta > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

        // Decodes a string whose first four chars act as the XOR key for the rest.
        private fun decodeText(encoded: CharArray, shift: Int): String {
            // The decoded array is changed in place. It needs at least four chars, otherwise the
            // String constructor below gets a negative count.
            val chars = CharCipher.decode(key, encoded, shift)
            var index = 4
            while (index < chars.size) {
                // Each char from index 4 on is XORed with one of the first four chars, cycling,
                // and with (index - 4) * key, keeping only the low 16 bits. At index 4 the key
                // term is zero.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * key)).toInt().toChar()
                index++
                val step = counterA + 125
                counterB = step % 128
            }
            // The four leading key chars are dropped from the result.
            val s = String(chars, 4, chars.size - 4)
            val step = counterA + 21
            counterB = step % 128
            return s
        }
    }
}
