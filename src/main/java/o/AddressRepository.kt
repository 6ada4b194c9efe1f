/*
 * Fetches a card's billing address and an account's address from an AddressClient on the IO
 * dispatcher, with some request arguments built at run time by two decoders. getBillingAddress
 * hands off to client, which passes fixed labels, nsu, number, cpf and two decodeBilling strings
 * to fetchAddress. getAccountAddress decodes two strings with decodeAccount and passes them with
 * document to fetchAccount. Both paths and both decoders read and write the companion counters, so
 * every instance and coroutine shares them, and their parity picks decoder branches.
 */
package o

import app.StringCipher
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.AccountAddressResponse
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.CardAddressResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AddressRepository(
    private val api: AddressClient
) : AddressSource, `Lifecycling$1` {

    /**
     * Runs the request on Dispatchers.IO, so a caller on the main thread is not blocked while
     * fetchAddress runs.
     */
    override suspend fun getBillingAddress(cpf: String, number: String, nsu: String): CardAddressResponse =
        withContext(Dispatchers.IO) {
            // Each counter step is taken modulo 128, so values stay in 0..127. With
            // billingCounterNext at 0, billingCounter becomes 59, is overwritten with 123, and
            // billingCounterNext becomes (123 + 111) % 128 = 106.
            billingCounter = (billingCounterNext + 59) % 128
            billingCounter = (billingCounterNext + 123) % 128
            val step = billingCounter + 111
            billingCounterNext = step % 128
            // The call lists its arguments as nsu, number, cpf, which matches client's own
            // parameter order.
            val response = client(
                nsu, number, cpf
            )
            val check = billingCounterNext + 53
            billingCounter = check % 128
            if (check % 2 == 0) throw NullPointerException()
            val exit = billingCounter + 63
            billingCounterNext = exit % 128
            if (exit % 2 != 0) throw NullPointerException()
            response
        }

    /**
     * The two decodeBilling lengths come from Android helpers rather than literals, so the length
     * each string is cut to depends on what those helpers return.
     */
    private fun client(nsu: String, number: String, cpf: String): CardAddressResponse =
        api.fetchAddress(
            "basica", "endereco_faturamento", nsu, number,
            decodeBilling(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 7).intern(),
            decodeBilling(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 8).intern(),
            cpf
        )

    override suspend fun getAccountAddress(document: String): AccountAddressResponse =
        withContext(Dispatchers.IO) {
            val entry = accountCounterNext + 77
            accountCounter = entry % 128
            accountCounter = (accountCounterNext + 31) % 128
            accountCounter = (accountCounterNext + 29) % 128
            // Thread priorities run from -20 to 19, so the value before the shift is 0..39 and
            // shifting right by 6 gives 0, making shift 144.
            val shift = ((Process.getThreadPriority(0) + 20) shr 6) + 144
            val scale = TypedValue.complexToFloat(0)
            // The if/else maps the float's sign to -1, 0 or 1, which then sets the decoded length.
            val name = decodeAccount(
                charArrayOf('\u0004', '\ufffd'), shift,
                (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 2,
                1 - ImageFormat.getBitsPerPixel(0), true
            ).intern()
            val extraShift = TextUtils.getOffsetBefore("", 0) + 143
            val extraLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13
            val extraScale = TypedValue.complexToFloat(0)
            // The last argument is always the empty string.
            val response = api.fetchAccount(
                name, document,
                decodeAccount(
                    charArrayOf(), extraShift, extraLength,
                    2 - (if (extraScale > 0.0f) 1 else if (extraScale == 0.0f) 0 else -1), true
                ).intern(),
                ""
            )
            accountCounterNext = (accountCounter + 57) % 128
            if (entry % 2 == 0) throw NullPointerException()
            accountCounter = (accountCounterNext + 59) % 128
            response
        }

    companion object {
        // Counters of the string obfuscation; their parity picks the branches taken.
        private var billingCounter = 1
        /**
         * Updated by both getBillingAddress and decodeBilling, so each decode depends on every
         * earlier billing call in the process.
         */
        private var billingCounterNext = 0
        private val billingKey = intArrayOf()

        private var accountCounter = 1
        private var accountCounterNext = 0
        /**
         * Subtracted from every char in decodeAccount after shift is added, so each char moves by
         * shift minus this offset.
         */
        private var accountKeyOffset = 93

        // Decodes an obfuscated string stored as packed int blocks.
        private fun decodeBilling(data: IntArray, length: Int): String {
            // An odd seed selects a 4-char block, an output twice the int count and a start at
            // index 0.
            val seed = billingCounterNext + 97
            billingCounter = seed % 128
            val block: CharArray
            val out: CharArray
            val key: IntArray
            var index: Int
            if (seed % 2 != 0) {
                block = CharArray(4)
                out = CharArray(data.size shl 1)
                key = billingKey.clone()
                index = 0
            } else {
                block = CharArray(3)
                out = CharArray(data.size - 0)
                key = billingKey.clone()
                index = 1
            }
            // Reads two ints per pass, data[index] and data[index + 1].
            while (index < data.size) {
                billingCounter = (billingCounterNext + 113) % 128
                // Each int splits into two chars: its high 16 bits first, then its low 16 bits.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                StringCipher.decryptBlock(block, key, false)
                // Int index i lands at char offset 2i, so ints 0 and 1 fill chars 0 to 3 and ints
                // 2 and 3 fill chars 4 to 7.
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
                billingCounterNext = (billingCounter + 61) % 128
            }
            // Only the first length chars are kept, so trailing decoded chars are dropped.
            return String(out, 0, length)
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
        private fun decodeAccount(data: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = data[i] + shift
                chars[i] = chars[i] - accountKeyOffset
            }
            // Rotates left by rotation places.
            if (rotation > 0) {
                accountCounterNext = (accountCounter + 7) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // For length 5 and rotation 2, abcde becomes cdeab: the first two chars move to
                // the end and the other three shift to the front.
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // Reversal runs after the rotation, so cdeab would come out as baedc.
            if (reverse) {
                val seed = accountCounterNext + 79
                accountCounter = seed % 128
                val reversed = CharArray(length)
                var index = if (seed % 2 == 0) 1 else 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                    accountCounterNext = (accountCounter + 115) % 128
                }
                chars = reversed
            }
            return String(chars)
        }
    }

}
