/*
 * Builds a NationalInternationalTitleView_ for Koin. invoke calls createView, which null-checks
 * the scope and parameters with messages from decodeChars, resolves a CardDataSource and wraps it.
 * decodeChars removes an XOR mask built from each char's position, a step value and the low 32
 * bits of keyLong. listIndex and decodeState are shared counters, and invoke throws when its sum
 * is even.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object NationalTitleViewExtFactory: Lambda<NationalInternationalTitleView_>(2), Function2<Scope, ParametersHolder, NationalInternationalTitleView_> {

    private var keyLong = 3100838668663228651L
    private var listIndex = 1
    private var decodeState = 0

    init {
        initKey()
        // decodeState becomes 6, so invoke computes 63, which is odd, and returns normally. With
        // empty input, decodeChars resets decodeState to (63 + 71) mod 128 = 6, so each invoke
        // sees 63 again.
        decodeState = (listIndex + 5) % 128
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): NationalInternationalTitleView_ {
        val next = decodeState + 57
        listIndex = next % 128
        val view = createView(p1, p2)
        if (next % 2 == 0) {
            // Trap for an unexpected counter state
            throw NullPointerException()
        }
        return view
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): NationalInternationalTitleView_ {
        Intrinsics.checkNotNull(fenceEvent, decodeChars(
            charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 14821).intern())
        Intrinsics.checkNotNull(state, decodeChars(
            charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12301).intern())

        val nationalTotalCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(
            CardDataSource::class.java), null, null)
        val nationalTotalView = NationalInternationalTitleView_(nationalTotalCard)
        listIndex = (decodeState + 33) % 128
        return nationalTotalView
    }

    // XORs each char with its position times the given step and the key
    private fun decodeChars(cs: CharArray, i: Int): String {
        val res = CharArray(cs.size)
        decodeState = (listIndex + 71) % 128
        for (j in cs.indices) {
            listIndex = (decodeState + 49) % 128
            // XOR is its own inverse, so this same step encodes and decodes. For example, at j = 2
            // with i = 3 the position part of the mask is 6.
            res[j] = (cs[j].code xor (j * i) xor keyLong.toInt()).toChar()
            decodeState = (listIndex + 79) % 128
        }
        return String(res)
    }

    private fun initKey() {
        keyLong = 3100838668663228651L
    }
}
