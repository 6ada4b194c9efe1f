/*
 * Turns a RechargeResponse into a RechargeDetails value. The amount is formatted, both dates are
 * parsed and reformatted with patterns that decodeBlocks produces at runtime, and the recharge
 * number is masked. The remaining recharge, transaction and payment fields are copied in the
 * constructor's order. decodeBlocks unpacks ints into characters, passes them through
 * CharBlockCipher with a copy of keySchedule and trims the text to the requested length. The
 * companion counters are shared by every instance.
 */
package o

import android.os.SystemClock
import android.view.View

import br.com.daldadex.pf.api.model.RechargeResponse

import java.util.Date

class RechargeDetailsMapper {

    fun buildInteractor(response: RechargeResponse): RechargeDetails {
        val amount: String = Formatting.Numbers.amountFormat().format(response.recharge().amount())
        val rechargeDate: Date = Formatting.parseDate(response.recharge().date())
        // The pattern length is 10, since View.MeasureSpec.getMode(0) gives UNSPECIFIED, which is
        // 0.
        val formattedRechargeDate: String = Formatting.formatDate(
            decodeBlocks(intArrayOf(), View.MeasureSpec.getMode(0) + 10).intern(),
            rechargeDate
        )
        val number: String = TextMasks.mask(response.recharge().number(), true).toString()
        val transactionDate: Date = Formatting.parseDate(response.transaction().date())
        val blocks = intArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        // With positive uptime this pattern length is 11 - 1 = 10, the same as the recharge date
        // pattern.
        val formattedTransactionDate: String = Formatting.formatDate(
            decodeBlocks(
                blocks,
                11 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            ).intern(),
            transactionDate
        )
        val label: String = response.recharge().label()
        val status: String = response.recharge().status()
        val code: String = response.recharge().code()
        val transactionId: String = response.transaction().id()
        val transactionType: String = response.transaction().type()
        val paymentMethod: String = response.payment().method()
        val paymentHolder: String = response.payment().holder()
        val paymentBank: String = response.payment().bank()
        val paymentAccount: String = response.payment().account()
        val transactionReference: String = response.transaction().reference()
        // Argument order must match the RechargeDetails constructor. The two formatted dates sit
        // second and seventh, and the compiler would not catch two swapped String arguments.
        val details = RechargeDetails(
            amount,
            formattedRechargeDate,
            number,
            label,
            status,
            code,
            formattedTransactionDate,
            transactionId,
            transactionType,
            paymentMethod,
            paymentHolder,
            paymentBank,
            paymentAccount,
            transactionReference
        )
        val next = mixCounter + 33
        mixResult = next % 128
        return details
    }

    companion object {
        private var mixCounter = 0
        private var mixResult = 1
        /**
         * Base key material, cloned on every decodeBlocks call so the shared array is not handed
         * to CharBlockCipher.
         */
        private var keySchedule = intArrayOf()

        // Decodes an obfuscated string stored as pairs of ints, each pair holding a 4-char block.
        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val start = mixCounter + 105
            mixResult = start % 128
            val block: CharArray
            val chars: CharArray
            val keys: IntArray
            // With mixCounter at 0, start is 105, which is odd, so the else branch sizes chars at
            // two per int; for example, 4 ints give 8 chars.
            if ((if (start % 2 == 0) 61 else 0) != 0) {
                block = CharArray(4)
                chars = CharArray(blocks.size / 1)
                keys = keySchedule.clone()
            } else {
                block = CharArray(4)
                chars = CharArray(blocks.size shl 1)
                keys = keySchedule.clone()
            }
            var i = 0
            // Walks the ints two at a time, so blocks must have an even size. Each int supplies
            // its high 16 bits and then its low 16 bits; for example, halves 0x0012 and 0x0034
            // give chars 0x0012 then 0x0034.
            while ((if (i < blocks.size) 1 else 24) != 24) {
                block[0] = (blocks[i] shr 16).toChar()
                block[1] = blocks[i].toChar()
                val second = i + 1
                block[2] = (blocks[second] shr 16).toChar()
                block[3] = blocks[second].toChar()
                // The contents of block after this call are what gets copied into chars.
                CharBlockCipher.process(block, keys, false)
                // Int index i maps to output offset 2i, because two ints yield four chars.
                val offset = i shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                i += 2
            }
            // Only the first length chars are kept, so length must not exceed twice the int count.
            val result = String(chars, 0, length)
            val end = mixCounter + 21
            mixResult = end % 128
            return result
        }
    }
}
