/*
 * Supplies a new BarColors for the factory registered for that type. It reads nothing from the
 * scope or the parameters. invoke casts its two arguments and calls create, which null-checks both
 * with messages produced by decodeString. decodeString unpacks table-driven char blocks through
 * CharBlockCipher. counterB and counterC are rewritten on each call, modulo 128, and their parity
 * picks the branches taken in init and decodeString.
 */
package o

import support.CharBlockCipher
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics

internal object ColorBuilder : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private var table: IntArray = intArrayOf()
    private var counterB = 0
    private var counterC = 1

    init {
        table = intArrayOf()
        val step = counterB + 5
        counterC = step % 128
        if (step % 2 == 0) {
            // Fails on purpose on this path
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        counterB = (counterC + 41) % 128
        return create(o1 as Scope, o2 as ParametersHolder).also {
            counterB = (counterC + 57) % 128
        }
    }


    fun create(in1: Scope, state: ParametersHolder): BarColors {
        Intrinsics.checkNotNull(in1, decodeString(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 13).intern())
        Intrinsics.checkNotNull(state, decodeString(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 2).intern())
        return BarColors().also {
            counterC = (counterB + 3) % 128
        }
    }

    /**
     * Reads ints two at a time and splits each Int into its high and low 16 bits, giving four
     * chars per block. It runs each block through CharBlockCipher.process and returns the first
     * length chars.
     */
    private fun decodeString(ints: IntArray, length: Int): String {
//        Retrieve the strings
        val step = counterB + 39
        counterC = step % 128
        // A clone is passed to the cipher, so the shared table field is never changed in place by
        // this call.
        val table = table.clone()
        val n = ints.size
        val cs: CharArray
        val cs1: CharArray

        var counter: Int
        if (step % 2 != 0) {
            cs = CharArray(4)
            // On this branch the output holds two chars per Int and the loop starts at the first
            // Int.
            cs1 = CharArray(n shl 1)
            counter = 0
        } else {
            cs = CharArray(3)
            cs1 = CharArray(n)
            counter = 1
        }
        while (counter < n) {
            // For example, the Int 0x00410042 gives cs[0] = 0x41 from the high half and cs[1] =
            // 0x42 from the low half.
            cs[0] = (ints[counter] shr 16).toChar()
            cs[1] = ints[counter].toChar()
            cs[2] = (ints[counter + 1] shr 16).toChar()
            cs[3] = ints[counter + 1].toChar()
            CharBlockCipher.process(cs, table, false)
            val index = counter shl 1
            cs1[index] = cs[0]
            cs1[index + 1] = cs[1]
            cs1[index + 2] = cs[2]
            cs1[index + 3] = cs[3]
            counter += 2
        }
        // length must not exceed the output size, otherwise the String constructor throws.
        return String(cs1, 0, length).also {
            counterC = (counterB + 103) % 128
        }
    }
}
