/*
 * Builds an InternationalTotalsAndDollarConversionView for Koin by resolving a CardDataSource from
 * the scope, after null-checking the scope and parameters with messages from decodeString.
 * decodeString copies a slice of decodeTable described by iss. It then applies optional unmasking,
 * a left rotation, a reversal and a char shift. listIndex and decodeState are shared counters that
 * each method updates; their parity chooses branches and whether the guard exceptions are thrown.
 * initDecodeTable runs in init, before any decode.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object InternationalTotalsViewFactory: Lambda<InternationalTotalsAndDollarConversionView>(2), Function2<Scope, ParametersHolder, InternationalTotalsAndDollarConversionView> {

    private var listIndex = 1
    private var decodeState = 0
    private var decodeTable = charArrayOf()

    init {
        initDecodeTable()
        // listIndex starts at 1, so decodeState becomes 74. invoke later sets it to 110 before
        // calling createView.
        decodeState = (listIndex + 73) % 128
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): InternationalTotalsAndDollarConversionView {
        decodeState = (listIndex + 109) % 128
        val view = createView(p1, p2)
        val next = listIndex + 19
        decodeState = next % 128
        if (next % 2 != 0) {
            // Trap for an unexpected counter state
            throw ArithmeticException()
        }
        return view
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): InternationalTotalsAndDollarConversionView {
        Intrinsics.checkNotNull(fenceEvent, decodeString(
            byteArrayOf(), true,
        intArrayOf()).intern())
        Intrinsics.checkNotNull(state, decodeString(
            byteArrayOf(), false,
        intArrayOf()).intern())

        val internationalTotalCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(
            CardDataSource::class.java), null, null)
        val internationalTotalView = InternationalTotalsAndDollarConversionView(internationalTotalCard)
        val next = listIndex + 67
        decodeState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return internationalTotalView
    }

    // Copies a slice of the table, then unmasks, rotates, reverses and shifts it as configured
    private fun decodeString(bs: ByteArray?, z: Boolean, iss: IntArray): String {
        listIndex = (decodeState + 97) % 128
        // iss needs at least four entries: [0] is the start in decodeTable, [1] the length, [2]
        // the amount subtracted from each char and [3] the left rotation.
        val rotation = iss[3]
        val res = CharArray(iss[1])
        System.arraycopy(decodeTable, iss[0], res, 0, iss[1])

        if (bs != null) {
            val start = listIndex + 121
            decodeState = start % 128
            val half = CharArray(iss[1])
            var previous: Char
            var j: Int
            // After invoke sets decodeState to 110, listIndex here is 79 and start is 200, which
            // is even, so unmasking starts at index 0 with previous set to 0.
            if (start % 2 != 0) {
                j = 1
                previous = '\u0001'
            } else {
                j = 0
                previous = '\u0000'
            }
            while (j < iss[1]) {
                decodeState = (listIndex + 59) % 128
                // Each output char is twice the copied char, plus 1 when its mask byte is 1 (step
                // 186 is even), minus the previous output char. For example, 65 with mask 0 and
                // previous 0 gives 130, then 66 with mask 1 gives 133 - 130 = 3.
                if (bs[j] != 1.toByte()) {
                    half[j] = ((res[j].code.shl(0x1)) - previous.code).toChar()
                } else {
                    val step = listIndex + 107
                    decodeState = step % 128
                    half[j] = if (step % 2 != 0) ((res[j].code + 1) * 1 % previous.code).toChar() else ((res[j].code.shl(0x1)) + 1 - previous.code).toChar()
                }
                previous = half[j]
                j++
            }
            System.arraycopy(half, 0, res, 0, iss[1])
        }

        if (rotation > 0) {
            val wholePartial = CharArray(iss[1])
            System.arraycopy(res, 0, wholePartial, 0, iss[1])
            // Rotates left by rotation; for example, length 5 with rotation 2 turns abcde into
            // cdeab.
            System.arraycopy(wholePartial, 0, res, iss[1] - rotation, rotation)
            System.arraycopy(wholePartial, rotation, res, 0, iss[1] - rotation)
        }

        if (z) {
            val half = CharArray(iss[1])
            var i = 0
            while (i < iss[1]) {
                val step = decodeState + 105
                listIndex = step % 128
                // decodeState is 10 after unmasking, or 110 when bs is null, so step is 115 or
                // 215. Both are odd, so the plain reversal below runs.
                if (step % 2 == 0) {
                    half[i] = res[(iss[1] + i) ushr 1]
                    i += 54
                    continue
                }
                half[i] = res[iss[1] - i - 1]
                i++
            }
            listIndex = (decodeState + 1) % 128
            System.arraycopy(half, 0, res, 0, iss[1])
        }

        if (iss[2] > 0) {
            for (i in 0 until iss[1]) {
                // Runs only when iss[2] is positive; for example, 'D' with iss[2] = 3 becomes 'A'.
                res[i] = (res[i].code - iss[2]).toChar()
            }
        }

        val decodeStr = String(res)
        return decodeStr
    }

    private fun initDecodeTable() {
        decodeTable = charArrayOf()
    }
}
