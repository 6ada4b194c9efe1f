/*
 * Loads a point-program list by calling the API's cancelAll on the IO dispatcher with the caller's
 * authorization header and three further strings. Each of those strings is built at runtime by the
 * private XOR routine, using a per-call mask and the fixed long key.
 */
package app

import android.text.TextUtils
import br.com.daldadex.pf.feature.card.iupp.model.PointProgramList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PointProgramRepository(private val card: ProgramApi) {

    companion object {
        private const val key = 4942441061249282445L
    }

    suspend fun loadPoints(authorizationHeader: String): PointProgramList {
        val result = withContext(Dispatchers.IO) {
            card.cancelAll(
                decodeString(
                    charArrayOf(),
                    33106 - TextUtils.lastIndexOf("", '0')
                ).intern(),
                authorizationHeader,
                decodeString(
                    charArrayOf(),
                    TextUtils.getOffsetBefore("", 0) + 26227
                ).intern(),
                decodeString(
                    charArrayOf(),
                    TextUtils.indexOf("", "", 0) + 46507
                ).intern()
            )
        }
        return result
    }

    // Each char is XORed with its index times the mask and with the key.
    private fun decodeString(key1: CharArray, mask: Int): String {
        val res = CharArray(key1.size)
        for (i in key1.indices) {
            // The char code is XORed with the index product as an Int, then widened to Long for
            // the key XOR and truncated back to Int and Char, so only the key's low 16 bits change
            // the result.
            res[i] = ((key1[i].code xor (i * mask)).toLong() xor key).toInt().toChar()
        }
        return String(res)
    }
}
