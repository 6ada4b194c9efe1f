/*
 * Produces a getIssueSimulation for a Koin singleton. invoke casts its arguments and calls
 * resolve, which fetches the getIssueDate in the scope and returns its issueSimulation(). Before
 * that, resolve runs decode. decode copies a key array and a table, passes both to
 * KeyStream.advance at each index, and mixes each encoded character with keyLong, keyInt and
 * keyChar. stateA and stateB are shared across all methods; each step sets one to the other plus a
 * constant, modulo 128.
 */
package o

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SimulationListener : Lambda<Any?>(2), Function2<Any, Any, Any?> {
    
    private var stateA: Int = 1
    private var stateB: Int = 0
    
    /**
     * keyLong, keyInt and keyChar are assigned only in init and are read only by decode.
     */
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    
    init {
        keyLong = 1662704457038303400L
        keyInt = 0
        keyChar = '\u0000'
        stateA = (stateB + 0x43) % 0x80
    }

    /**
     * state is never read. The result depends only on the getIssueDate that event returns.
     */
    fun resolve(event: Scope, state: ParametersHolder): getIssueSimulation {
        stateA = (stateB + 0x07) % 0x80
        val encoded: CharArray = CharArray(0x00)
        val keyChars: CharArray = CharArray(0x00)
        // The tap timeout shifted right by 16 is 0 for any timeout below 65536, which leaves the
        // mask at 0xED50.
        val mask: Char = ((ViewConfiguration.getTapTimeout() shr 0x10) + 0xED50).toChar()
        val shift: Int = Drawable.resolveOpacity(0, 0)
        val table: CharArray = CharArray(0x00)
        decode(
            encoded, keyChars, mask, shift, table
        ).intern()

        val requestBuilder: FenceUpdateRequest.Builder? = null
        val eventListener: Function0<*>? = null
        val builder = event.findService(
                Reflection.getOrCreateKotlinClass(getIssueDate::class.java),
                requestBuilder,
                eventListener
        ) as getIssueDate
        val stmt = builder.issueSimulation()
        val i2 = stateB + 0x53
        stateA = i2 % 0x80
        return stmt
    }

    // Decodes an obfuscated string; the counters change as a side effect
    private fun decode(
        encoded: CharArray,
        keyChars: CharArray,
        mask: Char,
        shift: Int,
        table: CharArray
    ): String {
        val i2 = stateA + 0x01
        stateB = i2 % 0x80
        // Both arrays are cloned, so the edits below and the calls to KeyStream.advance leave the
        // caller's arrays unchanged.
        val keyCopy = keyChars.clone()
        val tableCopy = table.clone()
        // Only index 0 of the key copy is changed, and only index 2 of the table copy, so keyChars
        // needs at least one element and table at least three.
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + shift).toChar()
        val length = encoded.size
        val decoded = CharArray(length)
        val i3 = stateB + 0x71
        stateA = i3 % 0x80
        var k = 0
        while (k < length) {
            // stateA is not written inside the loop, so every pass computes the same i4 and takes
            // the same branch.
            val i4 = stateA + 0x45
            stateB = i4 % 0x80
            if (i4 % 2 != 0) {
                KeyStream.advance(keyCopy, tableCopy, k)
                val a = encoded[k].code
                val b = keyCopy[(k shr 3) + 4].code
                val c: Long = (a and b).toLong()
                val d: Long = c - keyLong
                val e: Long = d and keyInt.toLong()
                val g: Long = keyChar.code.toLong()
                val h: Long = e / g
                val i: Int = h.toInt()
                decoded[k] = i.toChar()
                k += 5
            } else {
                // On this path k steps by one and each character is XORed with keyCopy[(k + 3) %
                // 4] and then with all three key fields. For example, k = 0 reads keyCopy[3] and k
                // = 1 reads keyCopy[0], so the key copy needs at least four elements.
                KeyStream.advance(keyCopy, tableCopy, k)
                val a = encoded[k].code
                val b = keyCopy[(k + 3) % 4].code
                val c: Long = a.toLong()
                val d: Long = b.toLong()
                val e: Long = c xor d
                val g: Long = e xor keyLong
                val h: Long = g xor keyInt.toLong()
                val i: Long = h xor keyChar.code.toLong()
                val j: Int = i.toInt()
                decoded[k] = j.toChar()
                k++
            }
        }
        val char = String(decoded)
        return char
    }

    /**
     * With stateB still 0 from init, i2 is 0x25 = 37, which is odd, so the first call takes the
     * second branch. decode changes stateB, so later calls can take the other branch.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        val i2 = stateB + 0x25
        stateA = i2 % 0x80
        val simulation: getIssueSimulation
        if (i2 % 2 == 0) {
            simulation = resolve((p1 as Scope), (p2 as ParametersHolder))
            val exp = 64 / 0
        } else {
            simulation = resolve((p1 as Scope), (p2 as ParametersHolder))
        }
        return simulation
    }
}
