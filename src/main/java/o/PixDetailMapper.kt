/*
 * Converts an account detail into a Pix detail model, copying payment and return fields and
 * formatting the payment value as currency in DateUtils.BR_LOCALE. The companion's index and
 * tempIndex counters are shared and stepped modulo 128 by both map and unscramble.
 */
package o

import br.com.daldadex.ittimeline.model.detailpix.PixDetailModel
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.util.DateUtils
import java.text.NumberFormat

class PixDetailMapper {

    /**
     * NumberFormat is not synchronized, so one mapper instance should not format from several
     * threads at once.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(DateUtils.BR_LOCALE)

    fun map(detail: AccountDetail): PixDetailModel {
        // Arguments are positional, so their order must match the PixDetailModel constructor
        // exactly.
        val model = PixDetailModel(
            detail.typePix,
            detail.statementType,
            detail.pixPaymentDetail.returnMessage,
            detail.pixPaymentDetail.requester,
            detail.pixPaymentDetail.favored,
            detail.pixPaymentDetail.endToEndId,
            detail.operatioType,
            detail.pixPaymentDetail.date,
            detail.pixPaymentDetail.maybeReturn,
            detail.statementLiteral,
            detail.pixPaymentDetail.value,
            currencyFormat.format(detail.pixPaymentDetail.value),
            detail.pixPaymentDetail.returns,
            detail.pixReturnDetail.returnCause,
            detail.pixReturnDetail.otherReturnCause,
            detail.pixReturnDetail.originalPaymentStatementId,
            detail.pixPaymentDetail.requester,
            detail.pixReturnDetail.favored,
            detail.pixReturnDetail.returnId,
            detail.pixReturnDetail.date,
            detail,
            null
        )
        // The counter stays within 0..127; for example, tempIndex 0 gives index 85.
        index = (tempIndex + 85) % 128
        return model
    }

    companion object {
        private var key = -8424550161123104019L

        private var index: Int = 1
        private var tempIndex: Int = 0

        // Decodes an obfuscated char array; the first four chars are a header and are skipped.
        private fun unscramble(cs: CharArray, i: Int): String {
            tempIndex = (index + 95) % 128
            val cs1: CharArray = if ((index + 95) % 2 != 0) {
                CharCipher.decode(Companion.key, cs, i)
            } else {
                CharCipher.decode(Companion.key, cs, i)
            }
            var i2 = 4
            // The 12/14 value only acts as a flag, so the body runs while i2 is inside the array.
            while ((if (i2 < cs1.size) 12 else 14) == 12) {
                tempIndex = (index + 1) % 128
                if ((index + 1) % 2 != 0) {
                    cs1[i2] = ((cs1[i2].code and cs1[i2 shl 4].code) * ((i2 - 5).toLong() / Companion.key)).toInt().toChar()
                    i2 += 100
                } else {
                    cs1[i2] = (cs1[i2].code.toLong() xor cs1[i2 % 4].code.toLong() xor ((i2 - 4).toLong() * Companion.key)).toInt().toChar()
                    i2++
                }
                // The parity of index+1 on the next pass decides which branch runs.
                index = (tempIndex + 75) % 128
            }
            // This throws if the decoded array has fewer than four characters.
            return String(cs1, 4, cs1.size - 4)
        }
    }
}
