/*
 * Produces a ViewPagerCardListView as a Koin factory around an InvoiceItemResponse resolved from
 * the scope. Before that, createView runs decode, which XORs each keyChars entry from offset with
 * j times keyLong and with c. As in the other factories, counterA and counterB advance by
 * constants modulo 128 on each step and carry over between calls. init calls initKeys first,
 * because keyChars is lateinit and decode reads it along with keyLong.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewPagerFactory : Lambda<ViewPagerCardListView>(2), Function2<Scope, ParametersHolder, ViewPagerCardListView> {
    private var keyLong: Long = 0L
    private lateinit var keyChars: CharArray
    // Rolling counters that steer the opaque branches below.
    private var counterA = 1
    private var counterB = 0

    init {
        initKeys()
        // counterA starts at 1, so tmpINT is 8; that is even, so the selector is 0 and the branch
        // is skipped.
        val tmpINT = counterA + 7
        counterB = tmpINT % 128
        if ((if (tmpINT % 2 != 0) 1 else 0) != 0) {
            val divisor = 0
            val quotient = 39 / divisor
        }
    }

    fun createView(
        coresCollector: Scope,
        eventBus: ParametersHolder
    ): ViewPagerCardListView {
        val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        // length is the sign of the uptime plus 1, so a positive uptime gives 2. The offset is 0
        // when the fling velocity is below 65536, so the loop reads both entries of keyChars.
        decode(c, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1, ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()
        val response: InvoiceItemResponse = coresCollector.get(InvoiceItemResponse::class, null, null)
        val view = ViewPagerCardListView(response)
        val next = counterB + 51
        counterA = next % 128
        val parity = next % 2
        return view
    }

    // XOR-decodes chars of keyChars starting at offset.
    private fun decode(
        c: Char,
        length: Int,
        offset: Int
    ): String {
        val tmp = counterA + 3
        counterB = tmp % 128
        val tmpParity = tmp % 2

        val string = CharArray(length)
        var j = 0
        while (j < length) {
            val tmpj = counterA + 43
            counterB = tmpj % 128
            val tmpjParity = tmpj % 2
            // offset + length must not exceed the size of keyChars, or this read goes out of
            // bounds.
            val kejOne = keyChars[offset + j].code.toLong()
            val jLong: Long = j.toLong()
            // The XOR is done in Long and narrowed to Int and then Char, keeping the low 16 bits.
            // For j = 0, the keyLong term is 0, so the first char is just keyChars[offset] xor c.
            string[j] = ((kejOne xor (jLong * keyLong)) xor c.code.toLong()).toInt().toChar()
            j++
        }
        return String(string)
    }

    private fun initKeys() {
        keyChars = charArrayOf('i', '\u8a6d')
        keyLong = 5325086581810825753L
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ViewPagerCardListView {
        // After init, counterB is 8, so key is 73; that is odd, so num is 36 and the view is
        // returned.
        val key = counterB + 65
        counterA = key % 128
        val num = if (key % 2 == 0) 69 else 36
        val final = createView(p1, p2)
        if (num != 36) {
            throw NullPointerException()
        }
        return final
    }
}
