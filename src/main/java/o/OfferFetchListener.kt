/*
 * Builds two text arguments by deciphering packed int arrays, then passes them with the user's
 * agency, account, account digit and document to the host's offer request and returns its
 * response.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse
import br.com.daldadex.pf.model.User

/**
 * Requests the credit card offer for a user from the host.
 */
internal class OfferFetchListener(
    private val host: ViewHost,
    private val user: User
) {

    companion object {
        private val keys = intArrayOf()

        // Each pair of ints holds four chars, which are deciphered as one block with a copy of the keys
        private fun decodeText(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so the buffer is twice the data size, and the length
            // argument then trims the tail.
            val out = CharArray(data.size shl 1)
            val key = keys.clone()
            var index = 0
            // The loop reads data[index + 1], so an odd-sized data array throws
            // ArrayIndexOutOfBoundsException.
            while (index < data.size) {
                // The high 16 bits give the first char and toChar keeps the low 16 bits for the
                // second, so 0x00410042 yields 'A' then 'B'.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            return String(out, 0, length)
        }
    }

    fun fetch(): OfferCredCardResponse {
        val response = host.requestOffer(
            decodeText(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 36).intern(),
            decodeText(intArrayOf(), 36 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
            user.agency,
            user.account,
            user.accountDigit,
            user.document
        )
        return response
    }
}
