/*
 * Starts the statement graphic dashboard through its builder, and a boolean flag picks one of two
 * launch paths. It also passes two values from a parameter map to another screen helper. The map
 * keys come from the companion decoder, which unpacks ints into chars and runs them through
 * CharBlockCipher.
 */
package o

import android.content.Context
import br.com.daldadex.pf.feature.pfm.activity.StatementGraphicDashboardActivity_
import java.util.HashMap

class PFMStatementResponse {

    fun openDashboard(context: Context, flag: Boolean) {
        // When the flag is true, the builder gets the flag and then GradientDnsDTO is called. When
        // it is false, 54990 is passed to CardSelected instead.
        if (flag) {
            startDashboard(context, flag)
            return
        }
        startDashboardForResult(context)
    }

    fun startDashboardForResult(context: Context) {
        StatementGraphicDashboardActivity_.GradientCard1(context).CardSelected(54990)
    }

    fun startDashboard(context: Context, flag: Boolean) {
        StatementGraphicDashboardActivity_.GradientCard1(context).CardSelected(flag).GradientDnsDTO()
    }

    /**
     * With only a context, flag defaults to false, so the call ends in startDashboardForResult.
     */
    fun open(context: Context, flag: Boolean = false) {
        openDashboard(context, flag)
    }

    // Reads two values from the parameter map; a missing value becomes an empty string.
    fun openFromParameters(context: Context, params: HashMap<String, String>) {
        val s = params[decrypt(intArrayOf(), 11).intern()] ?: ""
        val s1 = params[decrypt(intArrayOf(), 13).intern()] ?: ""
        `_$$Lambda$CategoriesListActivity$3tdvBuEYfCtbQ5SvqqvsqbuiGvs`.GradientCard1.Data(s, s1, context)
    }

    companion object {
        private val keys: IntArray = intArrayOf()

        // Decodes a packed string: each int holds two chars, deciphered four chars at a time.
        private fun decrypt(input: IntArray, length: Int): String {
            val cs = CharArray(4)
            val cs1 = CharArray(input.size shl 1)
            // The cipher works on a copy, so the shared keys array is left as it is.
            val keyCopy = keys.clone()
            var i = 0
            // Reads input[i + 1] on each step, so input needs an even size. For four ints, cs1
            // holds eight chars: i=0 fills 0..3 and i=2 fills 4..7.
            while (i < input.size) {
                cs[0] = (input[i] shr 16).toChar()
                cs[1] = input[i].toChar()
                cs[2] = (input[i + 1] shr 16).toChar()
                cs[3] = input[i + 1].toChar()
                CharBlockCipher.process(cs, keyCopy, false)
                val i5 = i shl 1
                cs1[i5] = cs[0]
                cs1[i5 + 1] = cs[1]
                cs1[i5 + 2] = cs[2]
                cs1[i5 + 3] = cs[3]
                i += 2
            }
            // Keeps only the first length chars of the decoded buffer.
            return String(cs1, 0, length)
        }
    }
}
