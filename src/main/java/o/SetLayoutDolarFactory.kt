/*
 * Acts as a Koin definition lambda that builds a setLayoutDolar around a setMonthlyValue from the
 * scope. createDolar null-checks both arguments with messages from decodeString. Its main branch
 * xors charTable entries with a position-scaled keyLong and a char argument, as FenceSetup does.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SetLayoutDolarFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both counters stay below 128 through % 128.
     */
    private var counterA: Int = 1

    private var counterB: Int = 0

    private var charTable = charArrayOf()

    private var keyLong: Long = 0

    /**
     * With counterB at 0, i is 117, odd, so counterA becomes 117 and initialization completes.
     */
    init {
        initStatics()
        val i = counterB + 117

        counterA = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }

    /**
     * On the first call, start is 117 + 63 = 180, so counterB is 52 before createDolar runs.
     * counterB is overwritten again from counterA after createDolar returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val start = counterA + 63
        counterB = start % 128
        val r = createDolar(p1 as Scope, p2 as ParametersHolder)
        val i = counterA + 1

        counterB = i % 128
        return r
    }

    fun createDolar(event: Scope, state: ParametersHolder): setLayoutDolar {
        // The degrees sign adds -1, 0 or 1 to the length of 13 for the first message.
        val a = Color.rgb(0, 0, 0) + 16782397
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Intrinsics.checkNotNull(event, decodeString(a.toChar(),
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13,
            View.combineMeasuredStates(0, 0))
            .intern())
        // The mask, length and offset here come from shifted ViewConfiguration values, so the
        // message's place in charTable depends on them.
        Intrinsics.checkNotNull(state, decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(),
            2 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13).intern())
        // Resolved with no qualifier or parameters; state is only null-checked.
        val value = event.get<setMonthlyValue>(Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), null, null)
        val dolar = setLayoutDolar(value)
        val i = counterA + 47
        counterB = i % 128
        return dolar
    }

    private fun decodeString(
        mA: Char, mB: Int, mC: Int): String {
        // start is stored into counterA before the loop reads it, so the first parity in the loop
        // comes from the value set here.
        val start = counterB + 69
        counterA = start % 128
        val chars = CharArray(mB)
        var i = 0
        while (i < mB) {
            val k = counterA + 85
            counterB = k % 128
            if (k % 2 != 0) {
                chars[i] = ((charTable[mC - i].code.toLong() or (i / keyLong)) + mA.code).toInt()
                    .toChar()
                i += 121
            } else {
                // At position i the key term is i * keyLong, for example 3 * keyLong at i = 3. It
                // is xored with the table char and mA, and toInt().toChar() keeps the low 16 bits.
                chars[i] = (charTable[i + mC].code.toLong() xor (i.toLong() * keyLong) xor
                        mA.code.toLong()).toInt().toChar()
                i++
            }
        }
        return String(chars)
    }

    /**
     * Called from init, so charTable and keyLong are set before createDolar decodes.
     */
    private fun initStatics() {
        charTable = charArrayOf()
        keyLong = -7348597885270582582
    }

}
