/*
 * Supplies a getBank to a Koin definition: invoke casts its two arguments to Scope and
 * ParametersHolder and passes them to resolve. resolve returns PixInfo.instance.bank() without
 * reading either argument, after first running decode. The counters stateA and stateB are shared
 * by all methods. Each step sets one counter to the other plus a constant, modulo 128, so the
 * branches taken depend on the calls made before.
 */
package o

import android.os.SystemClock
import kotlin.math.sign
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BankListener : Lambda<Any?>(2), Function2<Any, Any, Any?> {
    
    /**
     * Assigned once in init and mixed into every decoded character: by XOR on one path of decode
     * and by addition on the other.
     */
    private var keyLong: Long = 0L
    private var stateB: Int = 0
    private var stateA: Int = 1
    
    init {
        stateA = 1
        keyLong = 2374277436540518651L
        val i = stateB + 0x47
        // stateB is still 0 here, so i is 0x47 = 71 and stateA becomes 71.
        stateA = i % 0x80
        if (i % 2 == 0) {
            (null as BankListener?)!!.hashCode()
        }
    }

    fun resolve(event: Scope, state: ParametersHolder): getBank {
        val i2 = stateB + 0x25
        stateA = i2 % 0x80
        if (i2 % 2 != 0) {
            val chars: CharArray = charArrayOf(0x92.toChar(), 0xCDBE.toChar())
            val now = SystemClock.elapsedRealtime()
            // now.sign is 1 whenever elapsedRealtime is positive, which makes the factor 0xCD32 -
            // 1.
            val i: Int = 0xCD32 - now.sign
            decode(chars, i).intern()
        } else {
            val chars: CharArray = charArrayOf(0x92.toChar(), 0xCDBE.toChar())
            val now = SystemClock.elapsedRealtime()
            val i: Int = 0xCD32 / (if (now < 1L) -1 else if (now == 1L) 0 else 1)
            decode(chars, i).intern()
        }
        return PixInfo.instance.bank()
    }

    // Decodes an obfuscated string; the counters change as a side effect
    private fun decode(encoded: CharArray, factor: Int): String {
        val decoded = CharArray(encoded.size)
        var k = 0
        while (k < encoded.size) {
            // Each pass adds 0x5B + 0x3D = 152 to stateA, which is 24 modulo 128. Because 24 is
            // even, i2 keeps the same parity and every pass takes the same branch.
            val i2 = stateA + 0x5B
            stateB = i2 % 0x80
            if (i2 % 2 == 0) {
                val a = encoded[k]
                val e: Long = a.code.toLong()
                val f = k * factor
                val g: Long = f.toLong()
                val h: Long = e xor g
                val i: Long = h xor keyLong
                val j: Int = i.toInt()
                decoded[k] = j.toChar()
                k += 1
            } else {
                val a = encoded[k].code
                val b = k * factor
                val d = a or b
                val h = d.toLong()
                val i = keyLong
                val j = h + i
                val l = j.toInt()
                decoded[k] = l.toChar()
                k += 38
            }
            val i3 = stateB + 0x3D
            stateA = i3 % 0x80
        }
        val s = String(decoded)
        return s
    }

    override fun invoke(p1: Any, p2: Any): Any? {
        val i2 = stateA + 0x25
        stateB = i2 % 0x80
        // value comes from the parity of stateA + 0x25 and has no effect on what is returned,
        // which is the object resolve produced.
        val `value` = if (i2 % 2 != 0) {
            0x48
        } else {
            0x16
        }
        @Suppress("UNCHECKED_CAST")
        val bank = resolve((p1 as Scope), (p2 as ParametersHolder))
        if (`value` != 0x16) {
            val exp = (null as Array<Any>?)!!.size
        }
        return bank
    }
}
