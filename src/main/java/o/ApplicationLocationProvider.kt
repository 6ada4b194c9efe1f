/*
 * Supplies the Koin definition that builds a setStabishmentLocation from the Application held in
 * the current scope. Koin calls invoke with a scope and a parameter holder; invoke casts both and
 * passes them to create. create checks that both are non-null, resolves the Application and wraps
 * it. decode builds the messages for those null checks by adding (offset - key) to each char,
 * rotating left by shift and optionally reversing. stateA and stateB are counters shared by all
 * three methods and rewritten on each call.
 */
package o

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ApplicationLocationProvider : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    private var stateA = 1
    /**
     * Subtracted from every char in decode, together with the per-call offset.
     */
    private var key = 33
    private var stateB = 0

    init {
        val i = stateB + 105
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun create(fenceEvent: Scope, currentState: ParametersHolder): setStabishmentLocation {
        Intrinsics.checkNotNull(fenceEvent, decode(charArrayOf(), 129 - (KeyEvent.getMaxKeyCode() shr 16), TextUtils.indexOf("", "") + 12, 7 + Color.argb(0, 0, 0, 0), false).intern())
        Intrinsics.checkNotNull(currentState, decode(charArrayOf('\uFFFB', '\u0006'), 143 + TextUtils.indexOf("", "", 0, 0), 3 - SystemClock.currentThreadTimeMillis().compareTo(-1L), 1 + SystemClock.uptimeMillis().compareTo(0L), false).intern())

        // Resolved by class only, with no qualifier and no parameters; Koin's get throws if no
        // Application definition is reachable from this scope.
        val application = fenceEvent.get<Application>(Reflection.getOrCreateKotlinClass(
            Application::class.java), null, null)
        val location = setStabishmentLocation(application)
        val i = stateB + 15
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return location
    }

    // Decodes an obfuscated string: shifts each char, rotates and optionally reverses
    private fun decode(
        chars: CharArray, offset: Int, length: Int, shift: Int, reverse: Boolean
    ): String {

        val i = stateA + 21
        stateB = i % 128

        val result = CharArray(length)
        for (index in 0 until length) {
            // Each output char is input char + offset - key, so the net shift is offset - 33.
            result[index] = (chars[index] + offset)
            result[index] = (result[index] - key)
        }
        // Rotates left by shift: buffer[shift..] moves to the front and buffer[0..shift) to the
        // end. For example, "abcd" with shift 1 becomes "bcda", and a shift of 0 or less leaves
        // the order as it is.
        if (shift > 0) {
            val j = stateA + 79
            stateB = j % 128
            val buffer = CharArray(length)
            System.arraycopy(result, 0, buffer, 0, length)
            System.arraycopy(buffer, 0, result, length - shift, shift)
            System.arraycopy(buffer, shift, result, 0, length - shift)
            val k = stateA + 117
            stateB = k % 128
        }
        // Reversal runs after the rotation, so "bcda" would come out as "adcb".
        if (reverse) {
            val buffer = CharArray(length)
            var index = 0
            while (index < length) {
                buffer[index] = result[length - index - 1]
                ++index
            }
            return String(buffer)

        }
        return String(result)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val i = stateA + 105
        stateB = i % 128

        // Both casts throw ClassCastException if Koin passes other types.
        val obj = create(p1 as Scope, p2 as ParametersHolder)
        val j = stateB + 83
        stateA = j % 128
        if (j % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

}
