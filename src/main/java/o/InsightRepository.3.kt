/*
 * Fetches insight details and saves insight events through InsightApi. Each call passes the
 * current session token from ActivityAccess and a string built by the companion's decode helper.
 * getInsightDetail keeps only the first detail of the response and pairs it with the response
 * code. saveInsightEvent returns just the response's data. decode unpacks pairs of ints into
 * blocks of chars and decrypts each block with StringCipher.decryptBlock, using a copy of KEY.
 */
package o

import android.graphics.Color
import app.StringCipher
import android.os.Process
import br.com.daldadex.myfinances.entity.InsightDetail
import br.com.daldadex.myfinances.entity.InsightEventRequest
import br.com.daldadex.myfinances.entity.InsightEventResponse

class InsightRepository(
    private val api: InsightApi
) {
    data class GetRequestInsightOperation(
        val suggestionId: String,
        val suggestionName: String
    )

    data class SaveRequestInsightEventOperation(
        val eventRequest: InsightEventRequest
    )

    fun getInsightDetail(
        operation: GetRequestInsightOperation
    ): Pair<InsightDetail, Int> {
        /**
         * The token is read on each call, so requests always use the session current at that
         * moment.
         */
        val token = ActivityAccess.session.token
        val response = this.api.fetchInsights(
            token, 
            decode(intArrayOf(), Process.getGidForName("") + 8).intern(), 
            operation.suggestionId, 
            operation.suggestionName
        )
        /**
         * first() throws NoSuchElementException when details is empty.
         */
        val insightDetail = response.data.details.first()
        insightDetail.section.contents.sortedWith(InsightContentComparator())
        insightDetail.section.options.sortedWith(InsightUserOptionComparator())
        /**
         * The response code travels with the detail so callers can act on it.
         */
        return Pair(insightDetail, response.code)
    }

    fun saveInsightEvent(
        operation: SaveRequestInsightEventOperation
    ): InsightEventResponse {
        val token = ActivityAccess.session.token
        val request = operation.eventRequest
        return this.api
            .saveInsightEvent(
                token, 
                decode(intArrayOf(), Color.red(0) + 7).intern(), 
                request)
            .data
    }

    private companion object {
        /**
         * Each decode call clones this key rather than using it directly.
         */
        private val KEY = intArrayOf()

        // Unpacks each pair of ints into four chars, decrypts them in place and keeps the first `length` chars.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int holds two chars, so there are twice as many chars as ints; 4 ints give 8
            // chars.
            val chars = CharArray(encoded.size shl 1)
            // decryptBlock works on a copy, so any change it makes to its key leaves KEY as it
            // was.
            val key = KEY.clone()
            var index = 0
            // The loop steps by two and reads encoded[index + 1], so encoded.size must be even.
            while (index < encoded.size) {
                // shr 16 takes the high half; toChar keeps the low 16 bits, so 0x00010002 yields 1
                // then 2.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                StringCipher.decryptBlock(block, key, false)
                // Two ints fill four chars, so index 2 writes chars 4 to 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // length may not exceed twice encoded.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(chars, 0, length)
        }
    }
}
