/*
 * Fetches a product for a user off the main thread and maps the outcome to a found or failure
 * result, and checks strings against a pattern built at runtime. The repository call runs on
 * Dispatchers.Default, and emptyResult and handleError build the failure payloads. isValid matches
 * its input against interned text produced by the companion's decode, whose output depends on the
 * shared seed fields.
 */
package o

import support.KeyStream
import android.graphics.ImageFormat
import android.os.Process
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.math.sign
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class NorraRioInteractor(
    val repository: Repository,
) : BaseRepository(),
    Validator {

    override suspend fun fetch(user: NorraRioUser, data: String): UserFetch.FetchResult {
        val result: UserFetch.FetchResult = withContext(Dispatchers.Default) {
            // Only BackendException is turned into a failure; any other exception from the
            // repository reaches the caller.
            try {
                val productResult: ProductResult? = repository.fetch(user, data)
                // A null product counts as not found and is reported as a failure, not thrown.
                if (productResult == null) {
                    UserFetch.FetchResult.Failure(emptyResult())
                } else {
                    UserFetch.FetchResult.Found(productResult)
                }
            } catch (e: BackendException) {
                UserFetch.FetchResult.Failure(handleError(e))
            }
        }
        return result
    }

    /**
     * Null input returns false before decode runs.
     */
    override fun isValid(s: String?): Boolean {
        return MatchResults.isMatch(
            TextMatcher.match(s ?: return false, decode(
                charArrayOf(),
                charArrayOf(),
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                Process.getElapsedCpuTime().sign - 1,
                charArrayOf()
            ).intern())
        )
    }
    companion object {
        /**
         * These seeds live in the companion, so every instance and call of decode reads the same
         * current values.
         */
        private var seedLong: Long = 2616462309847682385L
        private var seedInt: Int = 0
        private var seedChar: Char = '\u0000'

        // Rebuilds a string from the encoded chars, mixing them with the key arrays and the seeds.
        private fun decode(
            input: CharArray,
            keyInit: CharArray,
            keyMask: Char,
            offset: Int,
            stateInit: CharArray
        ): String {
            val output = CharArray(input.size)
            // The key and state arrays are cloned so that setting key[0], adjusting state[2] and
            // KeyStream.advance never change the caller's arrays.
            val key = keyInit.clone()
            val state = stateInit.clone()
            key[0] = (keyMask.code xor key[0].code).toChar()
            state[2] = (state[2].code + offset).toChar()
            for (index in input.indices) {
                KeyStream.advance(key, state, index)
                // The key slot cycles with the index: indices 0, 1, 2, 3 read slots 3, 0, 1, 2.
                val mixed = (input[index].code xor key[(index + 3) % 4].code).toLong()
                // After XOR with the three seeds, toInt().toChar() keeps only the low 16 bits of
                // the mixed value.
                output[index] = (mixed xor seedLong xor seedInt.toLong() xor seedChar.code.toLong()).toInt().toChar()
            }
            return String(output)
        }
    }
}
