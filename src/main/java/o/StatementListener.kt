/*
 * Provides the setStatement for a Koin singleton. invoke casts its arguments and calls resolve,
 * which returns the setPackageRate object without reading either argument. resolve first runs
 * decode, which maps each encoded character through offset and keyInt and can then rotate and
 * reverse the result. stateA and stateB are shared by all three methods, each step setting one
 * from the other plus a constant modulo 128, so branch choices depend on earlier calls.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StatementListener : Lambda<setStatement>(2), Function2<Any, Any, setStatement> {
    
    private var keyInt: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 1
    
    init {
        stateB = 1
        // keyInt keeps the value 17 from here on. decode either subtracts it from each character
        // or divides each character by it.
        keyInt = 17
        val i = stateA + 0x69
        // stateA is 0 here, so i is 0x69 = 105 and stateB becomes 105.
        stateB = i % 0x80
        if (i % 2 == 0) {
            (null as StatementListener?)!!.hashCode()
        }
    }

    fun resolve(event: Scope, state: ParametersHolder): setStatement {
        val i2 = stateB + 0x37
        stateA = i2 % 0x80
        decode(CharArray(0x00), 0x7F - TextUtils.indexOf(
                "", ""
        ), 2 - Color.green(0), (KeyEvent.getMaxKeyCode() shr 0x10) + 0x01, true).intern()
        val stmt: setStatement = setPackageRate
        val i3 = stateB + 0x2F
        stateA = i3 % 0x80
        // Both branches return the same setPackageRate value.
        if (i3 % 2 != 0) {
            (null as StatementListener?)!!.hashCode()
            return stmt
        } else {
            return stmt
        }
    }

    // Decodes an obfuscated string; the counters change as a side effect
    private fun decode(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        val i2 = stateA + 0x2D
        stateB = i2 % 0x80
        // Each position below length reads encoded[pos], so length must not exceed encoded.size.
        val arr = CharArray(length)
        var pos = 0
        while (pos < length) {
            val i3 = stateB + 0x1F
            stateA = i3 % 0x80
            // stateB is not written inside the loop, so i3 is the same on every pass and every
            // position takes the same path. On the even path, an offset of 0x7F and a character of
            // 0x20 give 0x9F, and subtracting 17 leaves 0x8E.
            if (i3 % 2 != 0) {
                val char0 = encoded[pos]
                val b: Int = char0.code
                val a = offset - b
                arr[pos] = a.toChar()
                val char1 = arr[pos]
                val b1 = char1.code / keyInt
                arr[pos] = b1.toChar()
                pos += 8
            } else {
                val char0 = encoded[pos]
                val b: Int = char0.code
                val a = offset + b
                arr[pos] = a.toChar()
                val char1 = arr[pos]
                val b1 = char1.code - keyInt
                arr[pos] = b1.toChar()
                pos++
            }
        }
        // For rotation r between 1 and length, the three copies rotate arr left by r. With length
        // 4 and r = 1, [a,b,c,d] becomes [b,c,d,a]. r must not exceed length.
        if (rotation > 0) {
            val arr2 = CharArray(length)
            System.arraycopy(arr, 0x00, arr2, 0x00, length)
            System.arraycopy(arr2, 0x00, arr, length - rotation, rotation)
            System.arraycopy(arr2, rotation, arr, 0x00, length - rotation)
        }
        var resultArray = arr
        if (reverse) {
            val i4 = stateB + 0x4D
            stateA = i4 % 0x80
            val arr2 = CharArray(length)
            var k = 0
            while (k < length) {
                val i2 = stateB + 0x01
                stateA = i2 % 0x80
                if (i2 % 2 != 0) {
                    val b = arr[length + k - 0]
                    arr2[k] = b
                    k += 15
                } else {
                    // arr2[k] takes arr[length - 1 - k], which reverses the array: [b,c,d,a]
                    // becomes [a,d,c,b].
                    val index = arr[length - k - 0x01]
                    arr2[k] = index
                    k++
                }
            }
            resultArray = arr2
        }
        val value = String(resultArray)
        return value
    }

    /**
     * On the first call stateA is still 0, so i2 is 0x33 = 51 and stateB becomes 51 before resolve
     * reads it.
     */
    override fun invoke(p1: Any, p2: Any): setStatement {
        val i2 = stateA + 0x33
        stateB = i2 % 0x80
        @Suppress("UNCHECKED_CAST")
        val `value` = resolve((p1 as Scope), (p2 as ParametersHolder))
        if (i2 % 2 == 0) {
            (null as StatementListener?)!!.hashCode()
        }
        val i3 = stateA + 0x5B
        stateB = i3 % 0x80
        return `value`
    }
}
