/*
 * Builds a NationalInternationalTitleView for Koin by resolving a CardDataSource from the scope,
 * after null-checking the scope and parameters with messages from decodeString. decodeString
 * rebuilds a string from a slice of decodeTable described by iss, with optional unmasking,
 * rotation, reversal and char shift. decodeState and listIndex are counters shared by each method;
 * their parity picks the rotation branch and decides whether createView throws. initDecodeTable
 * fills decodeTable in init.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object NationalTitleViewFactory: Lambda<NationalInternationalTitleView>(2), Function2<Scope, ParametersHolder, NationalInternationalTitleView> {

    private var decodeState = 0
    private var decodeTable = charArrayOf()
    private var listIndex = 0

    init {
        decodeState = 1
        initDecodeTable()
        // With decodeState at 1, listIndex becomes 10. invoke then sets decodeState to 49.
        listIndex = decodeState.plus(9) % 128
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): NationalInternationalTitleView {
        decodeState = (listIndex + 39) % 128
        val view = createView(p1, p2)
        decodeState = (listIndex + 9) % 128
        return view
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): NationalInternationalTitleView {
        Intrinsics.checkNotNull(fenceEvent, decodeString(
            byteArrayOf(), true,
        intArrayOf()).intern())
        Intrinsics.checkNotNull(state, decodeString(
            null, true,
        intArrayOf()).intern())

        val nationalTotalCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(
            CardDataSource::class.java), null, null)
        val nationalTotalView = NationalInternationalTitleView(nationalTotalCard)
        val next = decodeState + 41
        listIndex = next % 128
        if (next % 2 != 0) {
            // Trap for an unexpected counter state
            throw NullPointerException()
        }
        return nationalTotalView
    }

    // Copies a slice of the table, then unmasks, rotates, reverses and shifts it as configured
    private fun decodeString(bs: ByteArray?, z: Boolean, iss: IntArray): String {
        val rotation = iss[3]
        val source = decodeTable
        var res = CharArray(iss[1])
        System.arraycopy(source, iss[0], res, 0, iss[1])

        if (bs != null) {
            val res2 = CharArray(iss[1])
            var half = 0.toChar()
            for (i in 0 until iss[1]) {
                decodeState = (listIndex + 89) % 128
                // Each char becomes twice the table char, plus 1 when its mask byte is 1, minus
                // the previous result. For example, 70 with mask 1 after 100 gives 141 - 100 = 41.
                res2[i] = if(bs[i] == 1.toByte()) ((res[i].code.shl(0x1) + 1) - half.code).toChar() else ((res[i].code.shl(0x1) - half.code)).toChar()
                half = res2[i]
            }
            res = res2
        }

        if (rotation > 0) {
            // decodeState is 99 after unmasking, or 49 without it, giving a step of 152 or 102.
            // Both are even, so the rotate-left branch runs; for example, abcd with rotation 1
            // becomes bcda.
            val step = decodeState + 53
            listIndex = step % 128
            val copy = CharArray(iss[1])
            System.arraycopy(res, 0, copy, 0, iss[1])
            if (step % 2 != 0) {
                System.arraycopy(copy, 0, res, iss[1] + rotation, rotation)
                System.arraycopy(copy, rotation, res, 1, iss[1] / rotation)
            } else {
                System.arraycopy(copy, 0, res, iss[1] - rotation, rotation)
                System.arraycopy(copy, rotation, res, 0, iss[1] - rotation)
            }
        }

        if (z) {
            val res2 = CharArray(iss[1])
            decodeState = (listIndex + 55) % 128
            for (i in 0 until iss[1]) {
                // Reverses the slice, so abc becomes cba.
                res2[i] = res[iss[1] - i - 1]
            }
            res = res2
        }

        if (iss[2] > 0) {
            for (i in 0 until iss[1]) {
                decodeState = (listIndex + 93) % 128
                // Subtracts iss[2] from every char, only when iss[2] is positive.
                res[i] = (res[i].code - iss[2]).toChar()
            }
        }

        return String(res)
    }

    private fun initDecodeTable() {
        decodeTable = charArrayOf()
    }
}
