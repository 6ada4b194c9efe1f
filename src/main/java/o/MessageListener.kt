/*
 * Builds a getReturnMessage for a Koin factory. invoke casts its arguments to Scope and
 * ParametersHolder and calls resolve. resolve fetches a getIssueSimulation and a PixInfoPerson
 * from the scope and hands both to getReturns. stateA and stateB are shared by all methods, and
 * each step sets one to the other plus a constant, modulo 128.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MessageListener : Lambda<Any?>(2), Function2<Any, Any, Any?> {
    
    private var stateB: Int = 1
    private var stateA: Int = 0
    
    /**
     * Holds the two characters set in init. decode reads index offset + k for each k below length,
     * so offset + length must not exceed the size of this array.
     */
    private var keyChars: CharArray = CharArray(0x00)
    private var keyLong: Long = 0L
    
    init {
        keyChars = charArrayOf(
                0xED66.toChar(),0x4BD3.toChar()
        )
        keyLong = -2385751740966525272L
        val i1 = stateB + 0x29
        stateA = i1 % 0x80
        if (i1 % 2 != 0) {
            val exp = 89 / 0
        }
    }

    fun resolve(event: Scope, state: ParametersHolder): getReturnMessage {
        // The length argument is 2 minus myTid() shifted right by 22. That is 2 for any thread id
        // below 2^22, which matches the two entries in keyChars.
        decode(
            (0xED0F - (ViewConfiguration.getKeyRepeatDelay() shr 0x10)).toChar(), 2 - (android.os.Process.myTid() shr 0x16), TextUtils.indexOf(
                "", "", 0
            )
        ).intern()

        val requestBuilder: FenceUpdateRequest.Builder? = null
        val eventListener: Function0<*>? = null
        // The getIssueSimulation found here comes from the singleton that FenceListenerRegistrar
        // registers with SimulationListener. The ParametersHolder argument is never read.
        val simulation = event.findService(
                Reflection.getOrCreateKotlinClass(getIssueSimulation::class.java),
                requestBuilder,
                eventListener
        ) as getIssueSimulation
        val person = event.findService(
                Reflection.getOrCreateKotlinClass(PixInfoPerson::class.java),
                requestBuilder,
                eventListener
        ) as PixInfoPerson
        val `value` = getReturns(
                simulation, person
        ) as getReturnMessage
        val i2 = stateA + 0x49
        stateB = i2 % 0x80
        if (i2 % 2 != 0) {
            return `value`
        } else {
            val exp = (null as Array<Any>?)!!.size
            return `value`
        }
    }

    // Decodes an obfuscated string; the counters change as a side effect
    private fun decode(mask: Char, length: Int, offset: Int): String {
        val i2 = stateA + 0x45
        stateB = i2 % 0x80
        // Character k is keyChars[offset + k] XOR (k * keyLong) XOR mask, truncated to 16 bits.
        // For k = 0 the keyLong term is 0, so the first character is keyChars[offset] XOR mask.
        val decoded = CharArray(length)
        for (k in 0 until length) {
            val a = mask.code
            val c = offset + k
            val d = keyChars[c]
            val b: Long = d.code.toLong()
            val f = k * keyLong
            val g: Long = f xor b
            val h: Long = a.toLong()
            val i: Long = g xor h
            val j: Int = i.toInt()
            decoded[k] = j.toChar()

        }
        val s = String(decoded)
        // stateA is updated only after the loop, so one decode call moves the counters once
        // whatever the length.
        val i3 = stateB + 0x31
        stateA = i3 % 0x80
        return s
    }

    override fun invoke(p1: Any, p2: Any): Any? {
        // On the first call after init, stateA is 42 and stateB is 1. Here i2 is 52. decode then
        // leaves stateA at 42, resolve computes 42 + 0x49 = 115, which is odd, and the check below
        // computes 42 + 0x71 = 155, which is 27 modulo 128 and also odd.
        val i2 = stateB + 0x33
        stateA = i2 % 0x80
        @Suppress("UNCHECKED_CAST")
        val `value` = resolve((p1 as Scope), (p2 as ParametersHolder))
        val i3 = stateA + 0x71
        stateB = i3 % 0x80
        if (i3 % 2 != 0) {
            return `value`
        } else {
            val exp = (null as Array<Any>?)!!.size
            return `value`
        }
    }
}
