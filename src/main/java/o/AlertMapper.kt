/*
 * Supplies new AlertsHolder instances as a two-argument function over a Koin Scope and
 * ParametersHolder. invoke casts both arguments and hands them to alerts. alerts builds two
 * message strings with alertsKey, null-checks the scope and parameters with them, and returns a
 * fresh AlertsHolder. alertsKey mixes its input chars with a key stream that KeyStream.advance
 * updates per index, plus the key fields that initKeys assigns. invoke, alerts, alertsKey and init
 * all read and write flowState and flowCounter, so each call shifts the values that later calls
 * see.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Lambda arity 2 plus Function2 makes the object usable wherever a two-argument function value is
 * expected.
 */
object AlertMapper : Lambda<Any>(2), Function2<Any, Any, Any> {

    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0
    // Counters that drive the opaque branch conditions.
    private var flowState = 1
    private var flowCounter = 0

    /**
     * initKeys runs first so the key fields hold their assigned values before any string is built.
     */
    init {
        initKeys()
        val next = flowState + 43
        flowCounter = next % 128
    }

    override fun invoke(
        param1: Any,
        param2: Any
    ): Any {
        // Just after init, flowCounter is 44 (1 + 43), so a first call computes 45, which is odd,
        // and returns through the last line.
        val next = flowCounter + 1
        flowState = next % 128
        if (next % 2 == 0) {
            val alerts = alerts(param1 as Scope, param2 as ParametersHolder)
            10 / 0
            return alerts
        }
        return alerts(param1 as Scope, param2 as ParametersHolder)
    }

    fun alerts(
        scope: Scope,
        parameters: ParametersHolder
    ): AlertsHolder {
        val next = flowCounter + 27
        flowState = next % 128
        val validate: String =
            alertsKey(
                charArrayOf(),
                charArrayOf(), TextUtils.indexOf("", "", 0).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2119282930,
                charArrayOf(),
            ).intern()
        Intrinsics.checkNotNull(scope, validate)
        val c = (View.MeasureSpec.makeMeasureSpec(0, 0) + 36068).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val allKey: String =
            alertsKey(
                charArrayOf(),
                charArrayOf(),
                c,
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                charArrayOf(),
            ).intern()
        Intrinsics.checkNotNull(parameters, allKey)
        val alert = AlertsHolder()
        val after = flowState + 53
        flowCounter = after % 128
        if (after % 2 == 0) {
            return alert
        }
        (null as Array<Any>?)!!.size
        return alert
    }

    private fun alertsKey(
        buff: CharArray,
        outBuff: CharArray,
        int1: Char,
        int2: Int,
        buff2: CharArray
    ): String {
        flowCounter = (flowState + 97) % 128
        // The copies leave the caller's arrays unchanged while the next two lines write into name2
        // and name3.
        val name2 = outBuff.clone()
        val name3 = buff2.clone()
        name2[0] = (name2[0].code.toInt() xor int1.code.toInt()).toChar()
        name3[2] = (name3[2].code.toInt() + int2).toChar()
        val resSize = buff.size
        val returnstr = CharArray(resSize)
        flowState = (flowCounter + 43) % 128
        var i = 0
        while (i < resSize) {
            val next = flowCounter + 113
            flowState = next % 128
            if (next % 2 == 0) {
                KeyStream.advance(name2, name3, i)
                returnstr[i] =
                    (((buff[i].code or name2[(i ushr 5) % 2].code).toLong() xor keyLong or keyInt.toLong()) % keyChar.code).toInt().toChar()
                i += 34
                continue
            }
            KeyStream.advance(name2, name3, i)
            // Output char i mixes input char i with name2 at (i + 3) mod 4, then with all three
            // key fields; i = 0 uses name2[3] and i = 5 uses name2[0]. The output length always
            // equals buff.size.
            val tmp2 =
                (buff[i].code.toInt() xor name2[(i + 3).rem(4)].code.toInt() xor keyLong.toInt() xor keyInt xor keyChar.code.toInt()).toChar()
            returnstr[i] = tmp2
            i++
        }
        return String(returnstr)
    }

    internal fun initKeys() {
        keyLong = 0L
        keyInt = 0
        keyChar = '\u5e1d'
    }
}
