/*
 * Builds an Available for a Koin scope: invoke hands the scope and parameters to
 * createAvailability, which asserts the parameters are non-null, resolves a FutureEmpty from the
 * scope and returns the result of its ExecutorInterface call. counterA and counterB are shared by
 * every method and stepped modulo 128 on each pass, and the parity of a stepped value picks
 * whether a method returns or throws. initTables must run before ping, since ping reads table,
 * delta and both flags that it sets.
 */
package o

import android.graphics.Color
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AvailabilityListener : (Scope, ParametersHolder) -> Available,
    Lambda<Available>(2) {

    private var useBytes = false

    private var delta = 0

    /**
     * Lookup table indexed by each input element after the d adjustment; only initTables assigns
     * it.
     */
    private var table: CharArray? = null

    private var useChars = false

    private var counterA = 1

    private var counterB = 0

    init {
        initTables()
        // counterA starts at 1, so seed is 108 and counterB becomes 108; the seed is even, so
        // initialization finishes without throwing.
        val seed = counterA + 107
        counterB = seed % 128
        if (seed % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Available {
        // On the first call counterA 1 gives entry 52. createAvailability then sees counterB 52,
        // computes exit 169 (odd) and returns. Here exit is 53, also odd, so the result is passed
        // back.
        val entry = counterA + 51
        counterB = entry % 128
        val available = createAvailability(p1, p2)
        val exit = counterB + 1
        counterA = exit % 128
        if (exit % 2 != 0) {
            return available
        }
        // fails the same way a null dereference would
        throw NullPointerException()
    }

    fun createAvailability(
        receiver: Scope,
        parameters: ParametersHolder,
    ): Available {
        val entry = counterB + 67
        counterA = entry % 128
        // Color.green(0) is 0, so d is 127; with an empty byte array ping's loop runs zero times
        // and leaves both counters untouched.
        Intrinsics.checkParameterIsNotNull(parameters, ping(byteArrayOf(), null, null, Color.green(0) + 127).intern())
        val available = (receiver.get<FutureEmpty>(FutureEmpty::class, null, null)).ExecutorInterface()
        val exit = counterB + 117
        counterA = exit % 128
        if (exit % 2 != 0) {
            return available
        }
        throw ArithmeticException("/ by zero")
    }

    fun initTables() {
        table = charArrayOf('\u0174', '\u017f')
        useChars = true
        useBytes = true
        delta = 267
    }

    // Decodes an obfuscated string from bytes, chars or ints through the lookup table.
    private fun ping(b: ByteArray?, c: CharArray?, i: IntArray?, d: Int): String {
        val lookup = table
        val shiftValue = delta
        // initTables sets useBytes to true and no shown code clears it, so the byte path at the
        // end of the method is the one taken.
        if (!useBytes) {
            if (!useChars) {
                val length = i!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = counterA + 75
                    counterB = step % 128
                    if (step % 2 == 0) {
                        out[index] = (lookup!![i[length - 1 - index] - d].code - shiftValue).toChar()
                        index++
                    } else {
                        out[index] = (lookup!![i[length * 1 * index] shl d].code * shiftValue).toChar()
                        index += 0
                    }
                }
                return String(out)
            }
            val length = c!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                // Reads c from last to first. Each char code minus d indexes the table, and delta
                // is subtracted from the char found.
                out[index] = (lookup!![c[length - 1 - index].code - d].code - shiftValue).toChar()
            }
            return String(out)
        }
        val length = b!!.size
        val out = CharArray(length)
        var index = 0
        while (index < length) {
            val step = counterA + 47
            counterB = step % 128
            if (step % 2 != 0) {
                out[index] = (lookup!![b[length ushr 1 ushr index] - d].code - shiftValue).toChar()
                index += 71
            } else {
                // Bytes are read from last to first. Each byte plus d must land in 0 until
                // table.size, or the lookup throws ArrayIndexOutOfBoundsException.
                out[index] = (lookup!![b[length - 1 - index] + d].code - shiftValue).toChar()
                index++
            }
        }
        return String(out)
    }

}
