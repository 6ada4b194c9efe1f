/*
 * Builds a NationalInternationalTotalView_ for Koin. invoke calls createView, which null-checks
 * the scope and parameters with messages from decodeInts, resolves a CardDataSource and wraps it.
 * decodeInts turns each pair of ints into a block of four chars and runs the block through
 * CharBlockCipher with a copy of keys. listIndex and decodeState are shared counters, and the
 * checks in init, invoke and createView throw when their sums are odd.
 */
package o

import support.CharBlockCipher
import android.graphics.PointF
import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object NationalTotalViewFactory: Lambda<NationalInternationalTotalView_>(2), Function2<Scope, ParametersHolder, NationalInternationalTotalView_> {

    private var listIndex = 1
    private var decodeState = 0
    private var keys = intArrayOf()

    init {
        initKeys()
        // listIndex is 1, so next is 56, which is even, and init does not throw.
        val next = listIndex + 55
        decodeState = next % 128
        if (next % 2 != 0) {
            // Trap for an unexpected counter state
            throw ArithmeticException()
        }
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): NationalInternationalTotalView_ {
        val next = listIndex + 77
        decodeState = next % 128
        val view = createView(p1, p2)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): NationalInternationalTotalView_ {
        Intrinsics.checkNotNull(fenceEvent, decodeInts( intArrayOf(), TextUtils.indexOf("", "") + 13).intern())
        val length = PointF.length(0f, 0f)
        Intrinsics.checkNotNull(state, decodeInts( intArrayOf(1152862029, -1670031314),
            2 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern())

        val nationalTotalCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(CardDataSource::class.java), null, null)
        val nationalTotalView = NationalInternationalTotalView_(nationalTotalCard)
        val next = listIndex + 35
        decodeState = next % 128
        // With decodeState at 78, the loop leaves listIndex at 121, so next is 156, which is even,
        // and no exception is thrown.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return nationalTotalView
    }

    // Splits each pair of ints into four chars and decodes them as one block
    private fun decodeInts(ints: IntArray, i: Int): String {
        val start = decodeState + 111
        listIndex = start % 128
        val charRow: CharArray
        val decodeChs: CharArray
        // invoke sets decodeState to 78, so start is 189, which is odd. This gives a four-char row
        // and an output twice as long as ints.
        if (start % 2 != 0) {
            charRow = CharArray(4)
            decodeChs = CharArray(ints.size shl 1)
        } else {
            charRow = CharArray(5)
            decodeChs = CharArray(ints.size shl 0)
        }
        // Each call works on a clone, so any change process makes to its key array does not reach
        // keys. All blocks of one call share that clone.
        val currKey = keys.clone()
        var j = 0
        while (j < ints.size) {
            listIndex = (decodeState + 43) % 128
            // Each int gives its high 16 bits, then its low 16 bits, as chars; for example,
            // 0x00410042 gives 65 and 66.
            charRow[0] = (ints[j] ushr 16).toChar()
            charRow[1] = ints[j].toChar()
            charRow[2] = (ints[j + 1] ushr 16).toChar()
            charRow[3] = ints[j + 1].toChar()

            CharBlockCipher.process(charRow, currKey, false)

            // j advances by two ints, so j shl 1 is the first of the current block's four output
            // slots.
            decodeChs[j shl 1] = charRow[0]
            decodeChs[j.shl(1) + 1] = charRow[1]
            decodeChs[j.shl(1) + 2] = charRow[2]
            decodeChs[j.shl(1) + 3] = charRow[3]
            j += 2
        }
        return String(decodeChs, 0, i)
    }

    private fun initKeys() {
        keys = intArrayOf()
    }
}
