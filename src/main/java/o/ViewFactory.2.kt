/*
 * Supplies a new DecorationView for the factory registered for that type, and reads nothing from
 * its two arguments. invoke casts the arguments to FenceEvent and DefinitionArguments and calls
 * create. create null-checks both through NullChecks.checkParameter, using messages from
 * decodeString. counterD and counterE are rewritten on each call, modulo 128, and counterD's
 * parity selects the branch in invoke.
 */
package o

import support.CharBlockCipher
import android.text.TextUtils
import android.view.ViewConfiguration

internal object ViewFactory : ArityLambda(2), TwoArgFunction {
    private var counterD = 1
    private var table = intArrayOf()
    private var counterE = 0

    init {
        counterD = (counterE + 37) % 128
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        counterD = (counterE + 3) % 128
        return if (counterD % 2 != 0) {
            create(o1 as FenceEvent, o2 as DefinitionArguments)
        } else {
            create(o1 as FenceEvent, o2 as DefinitionArguments).also {
                // Fails on purpose on this path
                val zero = 31 / 0
            }
        }
    }

    fun create(in1: FenceEvent, state: DefinitionArguments): DecorationView {
        NullChecks.checkParameter(in1, decodeString(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13).intern())
        NullChecks.checkParameter(state, decodeString(intArrayOf(), 1 - TextUtils.indexOf("", '0', 0, 0)).intern())
        return DecorationView().also {
            counterD = (counterE + 43) % 128
        }
    }

    /**
     * Turns each pair of Ints into four chars and runs them through CharBlockCipher.process using
     * a copy of table.
     */
    private fun decodeString(ints: IntArray, length: Int): String {
        counterD = (counterE + 59) % 128
        val table = table.clone()
        // Two chars come from each Int. ints.size must be even, because every pass also reads
        // ints[position + 1].
        val cs1 = CharArray(ints.size shl 1)
        val cs = CharArray(4)
        var position = 0
        while (position < ints.size) {
            cs[0] = (ints[position] shr 16).toChar()
            cs[1] = ints[position].toChar()
            val index = position + 1
            cs[2] = (ints[index] shr 16).toChar()
            cs[3] = ints[index].toChar()
            CharBlockCipher.process(cs, table, false)
            // Block k starts at output index 2k. The pair at position 2 fills output indexes 4
            // through 7.
            val newIndex = position shl 1
            cs1[newIndex] = cs[0]
            cs1[newIndex + 1] = cs[1]
            cs1[newIndex + 2] = cs[2]
            cs1[newIndex + 3] = cs[3]
            position += 2
        }
        // Only the first length chars are returned, and length must not exceed the output size.
        return String(cs1, 0, length).also {
            val step = counterE + 21
            counterD = step % 128
            if (step % 2 == 0) {
                // Fails on purpose on this path
                (null as ViewFactory?)!!.hashCode()
            }
        }
    }
}
