/*
 * Registers a WhatsApp opt-in for the presenter's phone number when one is present. callBackend
 * reads a value from CardListActivity(), asks getWhatsAppService for an opt-in using two strings
 * from decodeBytes, and passes the result to sendOptin. decodeBytes chooses its input by the
 * private companion flags: flagB selects bytes, then flagA selects chars, and otherwise ints is
 * used. All counters and flags are companion state, shared by every instance.
 */
package o

import android.text.AndroidCharacter
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.WhatsAppOptin

class TransactionPresenterCallback9 constructor(private val presenter: TransactionPresenter) :
    BackendTask {

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var flagA = true

        private var flagB = true
        private var emptyChars = charArrayOf()
        private var shift = 93

        /**
         * Output is reversed: index j comes from element size - 1 - j. For example, with three
         * inputs, result[0] comes from input[2]. The byte path adds i to form the index, while the
         * char and int paths subtract it.
         */
        private fun decodeBytes(bytes: ByteArray, chars: CharArray?, ints: IntArray?, i: Int): String {

            counterA = (counterB + 61) % 128

            // This path always fails with a NullPointerException
            if (counterA % 2 == 0) {
                (null as TransactionPresenterCallback9?)!!.hashCode()
            }

            // flagB starts true and this class never reassigns it, so the byte branch is taken and
            // the chars and ints arguments are not read.
            if (flagB) {

                var result = CharArray(bytes.size)

                for (j in bytes.indices)
                    result[j] = (emptyChars[bytes[bytes.size - 1 - j] + i] - shift)

                return String(result)
            }
            if (flagA) {
                // The char branch needs a non-null chars, and !! throws otherwise; callBackend
                // passes null for chars and ints and relies on flagB.
                val result = CharArray(chars!!.size)

                for (j in chars.indices) {
                    counterB = (counterA + 39) % 128
                    result[j] = (emptyChars[chars[chars.size - 1 - j].code - i] - shift)
                }

                return String(result)
            }

            val result = CharArray(ints!!.size)
            var j = 0
            while (j < ints.size) {
                counterA = (counterB + 7) % 128
                if (counterA % 2 != 0) {
                    result[j] = (emptyChars[ints[ints.size - 1 - j] - i] - shift)
                    j++
                } else {
                    // Division by zero: this path always throws
                    result[j] = (emptyChars[ints[ints.size % 0 * j] - i].code.ushr(shift)).toChar()
                    j += 41
                }
            }
            return String(result)
        }
    }

    override fun callBackend() {
        counterB = (counterA + 69) % 128
        var result = presenter.Data_4.onTransact().CardListActivity()

        // A null or empty phone number means nothing is requested or sent.
        val number = getPhoneNumber(presenter)

        if (number != null) {
            counterB = (counterA + 17) % 128
            if (number.isNotEmpty()) {
                val opt = WhatsAppOptin(result, number)
                val optin = getWhatsAppService(presenter)
                    .GradientCard1(decodeBytes(byteArrayOf(), null, null, AndroidCharacter.getMirror('0').code + 79).intern(), decodeBytes(byteArrayOf(), null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern(), result, opt)

                // If the service returns null, a locally built WhatsAppOptin with the same result
                // and number is sent instead, so sendOptin always receives a non-null value.
                sendOptin(presenter, optin ?: WhatsAppOptin(result, number))
                counterA = (counterB + 87) % 128
            }
        }
    }}
