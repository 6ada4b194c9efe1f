/*
 * Fetches accounted statement periods for an account from AccountedStatementsService on
 * Dispatchers.IO, so suspending callers don't block their thread; the service's first argument is
 * rebuilt on every call by decodeWith.
 */
package o

import android.view.Gravity
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsPeriods
import br.com.daldadex.pf.feature.pfm.model.AccountedStatementsRequestList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountedStatementsRepository(private val service: AccountedStatementsService) {
    companion object {
        private const val innerKey: Long = -4781328050516134636L

        // Decodes an obfuscated string constant.
        private fun decodeWith(cs: CharArray, i: Int): String {
            val decodeA = CharArray(cs.size)
            cs.indices.forEach { i2 ->
                decodeA[i2] = (cs[i2].toLong() xor (i2 * i).toLong() xor innerKey).toInt().toChar()
            }
            return String(decodeA)
        }
    }

    suspend fun fetchPeriods(accountId: String, request: AccountedStatementsRequestList): AccountedStatementsPeriods {
        val result = withContext(Dispatchers.IO) {
            service.getPeriods(decodeWith(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 25391).intern(), accountId, request)
        }
        return result
    }
}
