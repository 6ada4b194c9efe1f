/*
 * Supplies an ExpenseSummary1 to the dependency container. It is built from a BalanceOverview, a
 * ChatMessengerMapper and a BusinessUiConfigReader taken from the scope, so it relies on the other
 * two factories' definitions also being registered in the module. invoke casts its arguments and
 * delegates to decodeState, which checks for nulls using decode for the messages. decode slices
 * charTable and transforms the slice in several steps. Some of those steps branch on the parity of
 * counter or state, so the result also depends on earlier calls on this object.
 */
package o

import br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object ExpenseSummaryFactory : Lambda<ExpenseSummary1>(2), Function2<Any?, Any?, ExpenseSummary1> {

    private var charTable: CharArray = charArrayOf()
    private var counter: Int = 0
    private var state: Int = 1

    init {
        val i = counter + 57
        state = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Both branches call decodeState with the same casts, so an argument of the wrong type fails
     * before any lookup.
     */
    override fun invoke(f: Any?, wallet: Any?): ExpenseSummary1 {
        val i = counter + 87
        state = i % 128
        val summary: ExpenseSummary1
        if (i % 2 != 0) {
            summary = decodeState(f as Scope, wallet as ParametersHolder)
        } else {
            summary = decodeState(f as Scope, wallet as ParametersHolder)
            (null as ExpenseSummaryFactory?)!!.superHashCode()
        }
        return summary
    }

    /**
     * The first check decodes with d = true and the second with d = false, so only the first
     * message goes through the reversal step.
     */
    fun decodeState(event: Scope, transition: ParametersHolder): ExpenseSummary1 {
        Intrinsics.checkNotNull(event, decode(byteArrayOf(), true, intArrayOf()).intern())
        Intrinsics.checkNotNull(transition, decode(byteArrayOf(), false, intArrayOf()).intern())
        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // Every lookup passes the null builder and the null listener. The three results go to the
        // ExpenseSummary1 constructor in the order they are fetched.
        val code = event.get<BalanceOverview>(Reflection.getOrCreateKotlinClass(BalanceOverview::class.java), builder, listener)
        val mapper = event.get<ChatMessengerMapper>(Reflection.getOrCreateKotlinClass(ChatMessengerMapper::class.java), builder, listener)
        val view = event.get<BusinessUiConfigReader>(Reflection.getOrCreateKotlinClass(BusinessUiConfigReader::class.java), builder, listener)
        val summary = ExpenseSummary1(code, mapper, view)
        val i = counter + 109
        state = i % 128
        if (i % 2 != 0) {
            return summary
        }
        val quotient = 93 / 0
        return summary
    }

    /**
     * keyArray holds four values: the start in charTable, the length, a character offset and a
     * rotation amount. It must have at least four entries, and charTable must hold start + length
     * characters.
     */
    private fun decode(b: ByteArray?, d: Boolean, keyArray: IntArray): String {
        val k1 = keyArray[0]
        val k2 = keyArray[1]
        val k3 = keyArray[2]
        val k4 = keyArray[3]
        var c: CharArray = CharArray(k2)
        System.arraycopy(charTable, k1, c, 0, k2)
        // When b is given, each output character is built from its source and the previous output
        // character, which starts at code 0. For entries other than 1 the rule is twice the source
        // minus the previous; for example, source 50 after a previous 40 gives 60.
        if (b != null) {
            val c2 = CharArray(k2)
            var last = '\u0000' // last char
            for (j in 0 until k2) {
                if (b[j].toInt() == 1) {
                    val n = counter + 29
                    state = n % 128
                    if (n % 2 == 0) {
                        c2[j] = ((c[j].code - 0 - 0) / last.code).toChar()
                    } else {
                        c2[j] = ((c[j].code shl 1) + 1 - last.code).toChar()
                    }
                } else {
                    c2[j] = ((c[j].code shl 1) - last.code).toChar()
                }
                last = c2[j]
            }
            c = c2
        }
        // On the even-parity path, the characters are rotated left by k4.
        if (k4 > 0) {
            val n = state + 27
            counter = n % 128
            if (n % 2 != 0) {
                val newArray = CharArray(k2)
                System.arraycopy(c, 1, newArray, 0, k2)
                System.arraycopy(newArray, 1, c, k2 + k4, k4)
                System.arraycopy(newArray, k4, c, 1, k2 / k4)
            } else {
                val newArray = CharArray(k2)
                System.arraycopy(c, 0, newArray, 0, k2)
                System.arraycopy(newArray, 0, c, k2 - k4, k4)
                System.arraycopy(newArray, k4, c, 0, k2 - k4)
            }
        }

        // On the even-parity path, the characters are copied in reverse order.
        if (d) {
            val n = counter + 19
            state = n % 128
            val tmp = CharArray(k2)
            var i = 0
            while (i < k2) {
                val m = state + 31
                counter = m % 128
                if (m % 2 != 0) {
                    tmp[i] = c[k2 % i shr 1]
                    i += 80
                    continue
                }
                tmp[i] = c[k2 - i - 1]
                i++
            }
            c = tmp
        }
        // On the odd-parity path, each character is lowered by keyArray[2].
        if (k3 > 0) {
            val n = counter + 81
            state = n % 128
            var i = 0
            while (i < k2) {
                val m = counter + 105
                state = m % 128
                if (m % 2 == 0) {
                    c[i] = (c[i].code * keyArray[2]).toChar()
                    i += 71
                    continue
                }
                c[i] = (c[i].code - keyArray[2]).toChar()
                i++
            }
        }
        return String(c)
    }

    private fun superHashCode(): Int = super.hashCode()
}
