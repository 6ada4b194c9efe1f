/*
 * Wraps a key registration service so that each call runs on the IO dispatcher and hands back the
 * service's nullable response unchanged. Before calling canRegisterKeyForTime, the repository
 * builds its argument with decode and interns the result.
 */
package o

import android.view.ViewConfiguration
import app.StringCipher
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ResponseOfCanRegisterKeyForTimeData
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyRegistrationRepository(private val service: KeyRegistrationService) {

    suspend fun getTypeAccount(
        first: String,
        second: String,
        third: String
    ): TypeAccountResponse? {
        // The service call is moved off the caller's dispatcher, and its result, null included, is
        // returned as is.
        return withContext(Dispatchers.IO) {
            service.getTypeAccount(first, second, third)
        }
    }

    suspend fun canRegisterKeyForTime(): ResponseOfCanRegisterKeyForTimeData? {
        return withContext(Dispatchers.IO) {
            service.canRegisterKeyForTime(
                decode(
                    intArrayOf(),
                    3 - (ViewConfiguration.getTouchSlop() shr 8)
                ).intern()
            )
        }
    }

    companion object {
        private val cipherKey = intArrayOf()

        // Each pair of ints holds four chars, which are decrypted block by block
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars. The loop reads ints in pairs, so the input must have an
            // even count.
            val decoded = CharArray(encoded.size shl 1)
            // Each call works on its own copy of the key, so the shared field is never handed to
            // the transform.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits of each int become one char, and toChar keeps the low 16 bits
                // for the next.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                StringCipher.transform(block, key, false)
                // The pair starting at int index i fills chars 2i to 2i+3; for example, index 2
                // writes chars 4 through 7.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept.
            return String(decoded, 0, length)
        }
    }
}
