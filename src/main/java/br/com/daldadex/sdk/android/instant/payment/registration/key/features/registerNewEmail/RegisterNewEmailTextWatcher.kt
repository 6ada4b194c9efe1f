/*
 * Reacts to edits of the new-email field of RegisterNewEmailActivity. Each text change clears the
 * error shown on the activity's input layout. For empty text, under a parity check, it also asks
 * the activity to validate the email. beforeTextChanged writes a log entry whose tag and message
 * come from decode. All callbacks share the companion counters counterA and counterB, whose parity
 * picks branches, so behaviour depends on the order in which callbacks arrive.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.registerNewEmail

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputLayout
import o.TorteTixTransferSimulatePaymentMethod

class RegisterNewEmailTextWatcher internal constructor(private val activity: RegisterNewEmailActivity) : TextWatcher {
    companion object {
        // Counters that drive the opaque branch checks below
        private var counterB: Int = 1
        private var decodeChars = charArrayOf()
        private var counterA = 0

        // Rebuilds an obfuscated string from the shared character table
        private fun decode(bytes: ByteArray?, reverse: Boolean, codes: IntArray): String {
            // codes must hold at least four entries: table offset, length, shift and rotation. The
            // method copies that slice of decodeChars, then applies in order an optional
            // byte-driven recoding, a left rotation, an optional reversal and a shift subtraction.
            var index = 0
            val offset = codes[0]
            val length = codes[1]
            val shift = codes[2]
            val rotation = codes[3]
            val table = decodeChars
            var result = CharArray(length)
            // This copy throws if offset plus length exceeds the table size.
            System.arraycopy(table, offset, result, 0, length)
            if (bytes != null) {
                val next = counterA + 117
                counterB = next % 128
                val decoded: CharArray
                var previous: Char
                var position: Int
                // Parity decides where the loop starts. An odd sum starts at index 0 with previous
                // set to 0. An even sum starts at index 1 with previous set to 1, which leaves
                // decoded[0] as the zero char.
                if (next % 2 != 0) {
                    decoded = CharArray(length)
                    previous = '\u0000'
                    position = 0
                } else {
                    decoded = CharArray(length)
                    previous = '\u0001'
                    position = 1
                }
                // Each output char depends on the previous output, so the loop must run in order.
                // For example, code 48 with previous 0 and flag 1 gives (48 shl 1) + 1 - 0 = 97,
                // and the next char then subtracts 97.
                while (position < length) {
                    counterA = (counterB + 125) % 128
                    if (bytes[position].toInt() == 1) {
                        val check = counterA + 83
                        counterB = check % 128
                        if (check % 2 != 0) {
                            decoded[position] = ((result[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[position] = ((result[position].code - 1) * 0 ushr previous.code).toChar()
                        }
                    } else {
                        // Flag bytes other than 1 double the code without adding one.
                        decoded[position] = ((result[position].code shl 1) - previous.code).toChar()
                        counterB = (counterA + 123) % 128
                    }
                    previous = decoded[position]
                    position++
                }
                result = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This step rotates left. For length 5 and rotation 2, split is 3 and abcde
                // becomes cdeab, so rotation must not exceed length.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    counterB = (counterA + 21) % 128
                    reversed[position] = result[length - position - 1]
                }
                result = reversed
            }
            if (shift > 0) {
                while (index < length) {
                    counterA = (counterB + 81) % 128
                    // This subtracts codes[2], the same value read into shift, from every char.
                    result[index] = (result[index].code - codes[2]).toChar()
                    index++
                    counterB = (counterA + 103) % 128
                }
            }
            return String(result)
        }
    }
    /**
     * This callback leaves the text untouched and only advances the shared counters.
     */
    override fun afterTextChanged(s: Editable?) {
        val next = counterA + 53
        counterB = next % 128
        if (next % 2 != 0) {
            return
        }
        25 / 0
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        counterB = (counterA + 51) % 128
        // The tag and the message are decoded separately, and each is interned before logging.
        Log.i(decode(byteArrayOf(), true, intArrayOf()).intern(), decode(byteArrayOf(), true, intArrayOf()).intern())
        val check = counterA + 97
        counterB = check % 128
        if (check % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val next = counterB + 69
        counterA = next % 128
        if (next % 2 != 0) {
            val layout: TorteTixTextInputLayout = RegisterNewEmailActivity.getInputLayout(activity)
            TorteTixTransferSimulatePaymentMethod.clearLayoutError(layout)
            throw NullPointerException()
        } else {
            // Every change first clears any error shown on the activity's input layout, so a stale
            // message disappears as the user types.
            TorteTixTransferSimulatePaymentMethod.clearLayoutError(RegisterNewEmailActivity.getInputLayout(activity))
        }
        if (s != null) {
            var emptyText = false
            // Only an empty text can set emptyText, and only when counterB + 83 is even.
            if (s.length == 0) {
                val check = counterB + 83
                counterA = check % 128
                emptyText = check % 2 == 0
            }
            if (emptyText) {
                val branch = counterB + 21
                counterA = branch % 128
                if (branch % 2 != 0) {
                    RegisterNewEmailActivity.validateEmail(activity)
                    62 / 0
                } else {
                    // Once the text is empty, the activity is asked to validate the field.
                    RegisterNewEmailActivity.validateEmail(activity)
                }
            }
        }
        // This updates counterA, which later callbacks read for their own parity checks.
        val tail = counterB + 21
        counterA = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
    }

}
