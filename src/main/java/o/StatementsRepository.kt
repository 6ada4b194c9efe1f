/*
 * Fetches a statements response on the IO dispatcher, choosing the first argument to the service
 * call from ServerEnvironment.id and passing the caller's five values through unchanged in the
 * same order. That first argument comes from the companion's decode, which runs CharCipher and
 * then a mixing pass.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.pfm.model.Statements20Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatementsRepository(private val service: StatementsService) {

    suspend fun fetchStatements(
        firstValue: String,
        secondValue: String,
        thirdValue: String,
        fourthValue: String,
        fifthValue: String
    ): ResultCallback<Statements20Response> {
        // The service call runs on Dispatchers.IO, and the suspending caller resumes with its
        // result.
        return withContext(Dispatchers.IO) {
            // Ids 1 to 3 take the first branch and 4 to 11 the second; any other value, including
            // 0 or negatives, falls to the else branch.
            when (ServerEnvironment.id) {
                1, 2, 3 -> service.getStatements(
                    decode(charArrayOf(), Color.alpha(0)).intern(),
                    firstValue, secondValue, thirdValue, fourthValue, fifthValue
                )
                4, 5, 6, 7, 8, 9, 10, 11 -> service.getStatements(
                    decode(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16).intern(),
                    firstValue, secondValue, thirdValue, fourthValue, fifthValue
                )
                else -> service.getStatements(
                    decode(charArrayOf(), Process.myTid() shr 22).intern(),
                    firstValue, secondValue, thirdValue, fourthValue, fifthValue
                )
            }
        }
    }

    private companion object {
        private const val STRING_KEY = -1407744446428031188L

        // Decodes an obfuscated string constant.
        fun decode(input: CharArray, length: Int): String {
            val chars = CharCipher.decode(STRING_KEY, input, length)
            // The first four decoded chars act only as a rolling key; for example, index 5 is
            // mixed with chars[1] and the multiple 1 times STRING_KEY.
            for (index in 4 until chars.size) {
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // Converting to Char keeps only the low 16 bits of the mixed Long.
                chars[index] = ((index - 4) * STRING_KEY xor mixed).toInt().toChar()
            }
            // Drops the four key chars, so a decoded array shorter than four makes the String
            // constructor throw.
            return String(chars, 4, chars.size - 4)
        }
    }
}
