/*
 * Builds the finances view model. The constructor insists on a user and keeps the finances data.
 * create wires BackendClient's MyFinancesApi through MyFinancesDataSource and MyFinancesRepository
 * into a MergedDataBinderMapper with both values. modelClass is not consulted, so that object goes
 * back through an unchecked cast to whatever T was asked for. create and decode both rewrite the
 * companion counters.
 */
package o

import androidx.lifecycle.ViewModel
import android.view.ViewConfiguration
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.myfinances.entity.MyFinancesData
import kotlin.jvm.internal.Intrinsics

class MyFinancesViewModelFactory(
    user: User?,
    private val myFinanceData: MyFinancesData
) : IntentSenderRequest.Factory {

    private val user: User

    init {
        // A null user makes Intrinsics throw here, before the field is assigned, so the !! below
        // only sees a non-null value.
        Intrinsics.checkNotNullParameter(user, decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 2281).intern())
        this.user = user!!
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val api: MyFinancesApi = BackendClient.api(MyFinancesApi::class.java)
        val repository = MyFinancesRepository(MyFinancesDataSource(api))
        val result = MergedDataBinderMapper(repository, user, myFinanceData)
        stateB = (stateA + 17) % 128
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private companion object {
        // Counters that steer the branches in decode.
        private var stateA = 1
        private var stateB = 0
        private var key = -3847421631161570838L

        // Rebuilds a string from the given characters, the factor and the key.
        private fun decode(source: CharArray, factor: Int): String {
            val start = stateB + 21
            stateA = start % 128
            val result = CharArray(source.size)
            var index = if (start % 2 == 0) 1 else 0
            while (index < source.size) {
                // stateB does not change inside the loop, so step has the same parity on every
                // pass and one branch runs for the whole call.
                val step = stateB + 9
                stateA = step % 128
                if (step % 2 != 0) {
                    result[index] = ((source[index].code xor (index * factor)).toLong() xor key).toInt().toChar()
                    index++
                } else {
                    result[index] = ((source[index].code xor (index - factor)).toLong() % key).toInt().toChar()
                    index += 45
                }
                val next = stateB + 125
                stateA = next % 128
            }
            return String(result)
        }
    }
}
