/*
 * Produces ProgramUserData instances for Koin. create checks that the scope and parameters are
 * non-null, resolves an ActiveIndicatorSize from the scope and wraps it in a new object. Its
 * null-check messages come from decode, the same pair-wise grid substitution as in
 * CardPasswordActivityFactory. Here, though, an odd length always takes the subtract-key path and
 * the pair loop always starts at 0. invoke is the function IuppRequest registers; each call casts
 * its arguments, builds a new object and advances the shared counters seed and state, which stay
 * within 0..127.
 */
package o

import support.GridCipher
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class UserDataFactory private constructor() : Lambda<Any?>(2), Function2<Any, Any, Any?> {

    fun create(first: Scope, second: ParametersHolder): ProgramUserData {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val data: String = decode((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 14,
                (47 - TextUtils.indexOf("", '0')).toByte(), CharArray(0))
        Intrinsics.checkNotNull(first, data.intern())
        // The jump-tap timeout shifted right by 16 is subtracted from 2, so any timeout below
        // 65536 ms gives a length of 2.
        val length = 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val secondData: String = decode(length,
                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 29).toByte(), CharArray(0))
        Intrinsics.checkNotNull(second, secondData.intern())
        // Unlike the other two factories, this one depends on ActiveIndicatorSize rather than
        // ProgramRepository.
        var displaysCollector = Reflection.getOrCreateKotlinClass(ActiveIndicatorSize::class.java)
        val beaconFence = first.get<ActiveIndicatorSize>(displaysCollector, null, null)
        val userData = ProgramUserData(beaconFence)
        val step = seed + 47
        state = step % 128
        if (step % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return userData
    }

    /**
     * Koin calls this with its scope and parameters; the casts throw ClassCastException for any
     * other types.
     */
    override fun invoke(first: Any, second: Any): Any? {
        val step = state + 93
        seed = step % 128
        val userData = create(first as Scope, second as ParametersHolder)
        val next = state + 85
        seed = next % 128
        if (next % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return userData
    }

    companion object {
        private var seed: Int = 1
        private var state: Int = 0
        private var keyTable: CharArray = "".toCharArray()
        private var keyChar: Char = 0x04.toChar()
        @JvmField
        val instance: UserDataFactory

        init {
            instance = UserDataFactory()
            val step = seed + 101
            state = step % 128
            if (step % 2 != 0) {
                val trap = 61 / 0
            }
        }

        // Digraph substitution over keyTable; equal pairs only subtract the key.
        private fun decode(len: Int, key: Byte, ciphertext: CharArray): String {
            val base = keyTable
            val offset = keyChar
            // out has exactly len slots and every read index is below len, so ciphertext must hold
            // at least len chars.
            val out = CharArray(len)
            var n = len
            if ((n % 2) != 0) {
                n -= 1
                out[n] = (ciphertext[n].code - key).toChar()
            }
            if ((n - 0) > 1) {
                val loopStep = state + 43
                seed = loopStep % 128
                var i = 0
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
                        // Same column: each character moves to the shifted value of its own row
                        // and keeps its column.
                        if (aOffsetIdx == bOffsetIdx) {
                            val aShifted = GridCipher.shift(aBaseIdx, offset)
                            val bShifted = GridCipher.shift(bBaseIdx, offset)
                            val aIndex = GridCipher.cellIndex(aShifted, aOffsetIdx, offset)
                            val bIndex = GridCipher.cellIndex(bShifted, bOffsetIdx, offset)
                            out[i] = base[aIndex]
                            out[i + 1] = base[bIndex]
                        } else if (aBaseIdx == bBaseIdx) {
                            val sameRowStep = seed + 85
                            state = sameRowStep % 128
                            val aShifted = GridCipher.shift(aOffsetIdx, offset)
                            val bShifted = GridCipher.shift(bOffsetIdx, offset)
                            val aIndex = GridCipher.cellIndex(aBaseIdx, aShifted, offset)
                            val bIndex = GridCipher.cellIndex(bBaseIdx, bShifted, offset)
                            out[i] = base[aIndex]
                            out[i + 1] = base[bIndex]
                        } else {
                            // Otherwise the two characters swap columns while keeping their rows,
                            // and the results are read from base.
                            out[i] = base[GridCipher.cellIndex(aBaseIdx, bOffsetIdx, offset)]
                            out[i + 1] = base[GridCipher.cellIndex(bBaseIdx, aOffsetIdx, offset)]
                        }
                    }
                    i += 2
                }
            }
            // The string is built before seed is advanced, so that update cannot change the
            // returned value.
            val result = String(out)
            val exitStep = state + 111
            seed = exitStep % 128
            return result
        }
    }
}
