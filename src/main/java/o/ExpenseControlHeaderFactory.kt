/*
 * Acts as a Koin definition lambda that builds an ExpenseControlHeaderCardView around a
 * setMonthlyValue taken from the scope. createHeaderCard null-checks both arguments using messages
 * from decodeString. decodeString passes longKey and its input to CharCipher.decode, then rewrites
 * the chars after the first four using those four and longKey.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExpenseControlHeaderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * counter and stateCounter stay below 128 through % 128 on each update.
     */
    private var counter: Int = 1

    private var stateCounter: Int = 0

    private var longKey: Long = 0

    /**
     * With stateCounter at 0, idx is 63, odd, so counter becomes 63 and initialization completes.
     */
    init {
        initStatics()
        val idx = stateCounter + 63
        counter = idx % 128
        if (idx % 2 == 0) throw NullPointerException()
    }

    /**
     * On the first call after init, i is 0 + 119 = 119, odd, so no ArithmeticException follows
     * createHeaderCard. stateCounter is reassigned inside createHeaderCard before i2 is taken.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateCounter + 119
        counter = i % 128
        val view = createHeaderCard(p1 as Scope, p2 as ParametersHolder)
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        val i2 = stateCounter + 65
        counter = i2 % 128
        return view
    }

    fun createHeaderCard(
        fenceEvent: Scope, fenceState: ParametersHolder): ExpenseControlHeaderCardView {
        Intrinsics.checkNotNull(fenceEvent, decodeString(
            charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern())
        Intrinsics.checkNotNull(fenceState, decodeString(
            charArrayOf(), KeyEvent.keyCodeFromString("")).intern())
        // Looked up with no qualifier or parameters; fenceState is only null-checked.
        val value = fenceEvent.get<setMonthlyValue>(Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), null, null)
        val card = ExpenseControlHeaderCardView(value)
        val i = counter + 25
        stateCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return card
    }

    // The first four decoded chars are a header and are left out of the result
    private fun decodeString(mA: CharArray, mB: Int): String {
        // Each body char at i is xored with header char i % 4 and with (i - 4) * longKey. For
        // example, i = 5 uses header char 1 and 1 * longKey.
        val array = CharCipher.decode(longKey, mA, mB)
        var i = 4
        while (i < array.size) {
            val k = stateCounter + 3
            counter = k % 128
            if (k % 2 != 0) {
                array[i] = (array[i].code.toLong() xor array[i % 4].code.toLong() xor
                        ((i - 4) * longKey)).toInt().toChar()
                i++
            } else {
                val mixed = (array[i].code xor array[i * 5].code).toLong()
                val high = (i shr 4).toLong()
                array[i] = (mixed - (high xor longKey)).toInt().toChar()
                i += 6
            }
        }
        // Skips the four header chars. An array shorter than four makes the offset exceed the
        // length, and the String constructor throws.
        val result = String(array, 4, array.size - 4)
        val n = counter + 81
        stateCounter = n % 128
        return result
    }

    /**
     * Called from init, so longKey is set before the first decode.
     */
    private fun initStatics() {
        longKey = -4298571692149353186
    }
}
