/*
 * Builds CardPasswordActivity instances for Koin. invoke casts its two arguments to a Scope and a
 * ParametersHolder and passes them to create. create checks that both are non-null, fetches a
 * ProgramRepository from the scope and wraps it in a new activity. The null-check messages come
 * from decode, a pair-wise substitution over keyTable that gets grid coordinates from GridCipher.
 * The companion counters state and seed are rewritten on most calls, each as a non-negative sum
 * taken modulo 128, so they stay within 0..127.
 */
package o

import support.GridCipher
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class CardPasswordActivityFactory private constructor() : Lambda<Any?>(2), Function2<Any, Any, Any?> {

    /**
     * Each call resolves the dependency again and builds a new CardPasswordActivity, so no
     * instance is shared between calls.
     */
    fun create(first: Scope, second: ParametersHolder): CardPasswordActivity {
        val data1: String = decode(-16777203 - Color.rgb(0, 0, 0), (19 - TextUtils.getOffsetAfter("", 0)).toByte(), CharArray(0))
        // The decoded message is interned before it is passed to checkNotNull, so equal messages
        // share one String instance.
        Intrinsics.checkNotNull(first, data1.intern())
        val data: String = decode(TextUtils.indexOf("", "", 0) + 2, (View.MeasureSpec.makeMeasureSpec(0, 0) + 125).toByte(), CharArray(0))
        Intrinsics.checkNotNull(second, data.intern())
        // Koin looks the dependency up by its KClass, with no qualifier and no parameters, and
        // fails inside get if no ProgramRepository definition can be reached from this scope.
        var displaysCollector = Reflection.getOrCreateKotlinClass(ProgramRepository::class.java)
        val beaconFence = first.get<ProgramRepository>(displaysCollector, null, null)
        val activity = CardPasswordActivity(beaconFence)
        // seed is advanced from state after the activity exists, and that value plays no part in
        // the object returned.
        val step = state + 79
        seed = step % 128
        if (step % 2 == 0) {
            val trap = 83 / 0
        }
        return activity
    }

    /**
     * Koin calls this with its scope and parameters; the unchecked casts throw ClassCastException
     * for any other argument types.
     */
    override fun invoke(first: Any, second: Any): Any? {
        val step = seed + 97
        state = step % 128
        val activity = create(first as Scope, second as ParametersHolder)
        val next = state + 39
        seed = next % 128
        return activity
    }

    companion object {
        /**
         * decode branches on the parity of these counters, so its handling of an odd length and
         * its starting index depend on the calls made before it.
         */
        private var state: Int = 0
        private var seed: Int = 1
        /**
         * keyTable is the alphabet that decode indexes with GridCipher.cellIndex results, and
         * keyChar is the offset passed to every GridCipher call.
         */
        private var keyTable: CharArray = "".toCharArray()
        private var keyChar: Char = 0x04.toChar()
        @JvmField
        val instance: CardPasswordActivityFactory

        init {
            // This is the single shared instance that IuppRequest registers as the
            // CardPasswordActivity factory.
            instance = CardPasswordActivityFactory()
            val step = seed + 119
            state = step % 128
        }

        // Digraph substitution over keyTable; equal pairs only subtract the key.
        private fun decode(len: Int, key: Byte, ciphertext: CharArray): String {
            val alphabet = keyTable
            val offset = keyChar
            val out = CharArray(len)
            var n = len
            if ((n % 2) != 0) {
                val oddStep = seed + 115
                state = oddStep % 128
                if (oddStep % 2 != 0) {
                    n += 65
                    out[n] = (ciphertext[n].code shr key.toInt()).toChar()
                } else {
                    n -= 1
                    out[n] = (ciphertext[n].code - key).toChar()
                }
            }
            if ((n - 0) > 1) {
                val loopStep = state + 35
                seed = loopStep % 128
                // The loop starts at 0 or 1 depending on the parity of loopStep. A start of 1
                // moves every pair one position to the right.
                var i = if (loopStep % 2 == 0) 1 else 0
                while (i < n) {
                    val a = ciphertext[i]
                    val b = ciphertext[i + 1]
                    if (a == b) {
                        out[i] = (a.code - key).toChar()
                        out[i + 1] = (b.code - key).toChar()
                    } else {
                        val aBaseIdx = GridCipher.rowOf(a, offset)
                        val aOffsetIdx = GridCipher.columnOf(a, offset)
                        val bBaseIdx = GridCipher.rowOf(b, offset)
                        val bOffsetIdx = GridCipher.columnOf(b, offset)
                        if (aOffsetIdx == bOffsetIdx) {
                            val sameColumnStep = seed + 55
                            state = sameColumnStep % 128
                            val aShifted = GridCipher.shift(aBaseIdx, offset)
                            val bShifted = GridCipher.shift(bBaseIdx, offset)
                            val aIndex = GridCipher.cellIndex(aShifted, aOffsetIdx, offset)
                            val bIndex = GridCipher.cellIndex(bShifted, bOffsetIdx, offset)
                            out[i] = alphabet[aIndex]
                            out[i + 1] = alphabet[bIndex]
                        } else if (aBaseIdx == bBaseIdx) {
                            val aShifted = GridCipher.shift(aOffsetIdx, offset)
                            val bShifted = GridCipher.shift(bOffsetIdx, offset)
                            val aIndex = GridCipher.cellIndex(aBaseIdx, aShifted, offset)
                            val bIndex = GridCipher.cellIndex(bBaseIdx, bShifted, offset)
                            out[i] = alphabet[aIndex]
                            out[i + 1] = alphabet[bIndex]
                        } else {
                            // Rectangle case: each character keeps its own row and takes the other
                            // character's column.
                            out[i] = alphabet[GridCipher.cellIndex(aBaseIdx, bOffsetIdx, offset)]
                            out[i + 1] = alphabet[GridCipher.cellIndex(bBaseIdx, aOffsetIdx, offset)]
                        }
                    }
                    i += 2
                }
            }
            return String(out)
        }
    }
}
