/*
 * Builds a PreviousContentTotalView for Koin. invoke calls createView, which null-checks the scope
 * and parameters with messages from decodeString, resolves a CardDataSource and wraps it.
 * decodeString maps each input value, taken in reverse order, to a char of decodeTable, offset by
 * i and lowered by decodeOffset. initDecodeTable must run first, since it sets the table, both
 * mode flags and the offset. decodeState and listIndex are shared counters, and invoke returns the
 * view only when its final sum is odd.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PreviousTotalsViewFactory: Lambda<PreviousContentTotalView>(2), Function2<Scope, ParametersHolder, PreviousContentTotalView> {

    private var decodeState = 0
    private var listIndex = 0
    private var decodeOffset = 0
    private var decodeFlag = false
    private var decodeFlagB = false
    private var decodeTable = charArrayOf()

    init {
        decodeState = 1
        initDecodeTable()
        // listIndex is still 0, so decodeState becomes 113, and the first invoke then sets
        // listIndex to 20.
        decodeState = (listIndex + 113) % 128
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): PreviousContentTotalView {
        listIndex = (decodeState + 35) % 128
        val view = createView(p1, p2)
        val next = listIndex + 5
        decodeState = next % 128
        // On the first invoke, listIndex is 76 after both decodes, so next is 81, which is odd,
        // and the view is returned.
        if (next % 2 != 0) {
            return view
        }
        // Trap for an unexpected counter state
        throw NullPointerException()
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): PreviousContentTotalView {
        Intrinsics.checkNotNull(fenceEvent, decodeString(
            byteArrayOf(), null, null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127).intern())
        Intrinsics.checkNotNull(state, decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern())

        val previousContentTotalCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(
                CardDataSource::class.java), null, null)
        val previousContentTotalView = PreviousContentTotalView(previousContentTotalCard)

        decodeState = (listIndex + 41) % 128
        return previousContentTotalView
    }

    // Rebuilds an encoded string, read backwards, from the character table
    private fun decodeString(bs: ByteArray?, cs: CharArray?, iss: IntArray?, i: Int): String {
        decodeState = (listIndex + 117) % 128
        val source = decodeTable
        val offset = decodeOffset

        // With decodeFlag set, bs must be non-null, or the !! throws NullPointerException.
        if (decodeFlag) {
            val start = decodeState + 39
            listIndex = start % 128
            val length = bs!!.size
            val res = CharArray(length)
            // From invoke's listIndex of 20, decodeState is 9 and start is 48, which is even, so
            // decoding starts at k = 0.
            var k = if (start % 2 != 0) 1 else 0
            while (k < length) {
                // Reads bs from the end. For bs = [2, 5] and i = 127, res[0] is table char 132
                // minus decodeOffset. A negative byte lowers the index.
                res[k] = (source[bs[length - 1 - k] + i].code - offset).toChar()
                k++
            }
            return String(res)
        }
        if (decodeFlagB) {
            val length = cs!!.size
            val res = CharArray(length)
            for (k in 0 until length) {
                res[k] = (source[cs[length - 1 - k].code - i].code - offset).toChar()
            }
            return String(res)
        }
        val length = iss!!.size
        val res = CharArray(length)
        var k = 0
        while (k < length) {
            val step = decodeState + 33
            listIndex = step % 128
            if (step % 2 == 0) {
                res[k] = (source[iss[length - 1 - k] - i].code - offset).toChar()
                k++
                continue
            }
            res[k] = (source[iss[length shr 1 shr k] / i].code % offset).toChar()
            k += 126
        }
        return String(res)
    }

    private fun initDecodeTable() {
        decodeTable = charArrayOf()
        decodeFlagB = true
        decodeFlag = true
        // decodeString subtracts this offset of 73 from every table char it reads.
        decodeOffset = 73
    }
}
