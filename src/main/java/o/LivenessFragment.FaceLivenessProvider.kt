/*
 * Supplies the FaceLiveness component of a LivenessFragment as a zero-argument function. invoke
 * calls faceLiveness, which fetches the fragment's presenter through LivenessFragment.getPresenter
 * and casts the result of its livenessComponentApi.get() to FaceLiveness. When there is no
 * presenter, it raises an uninitialized-property exception whose property name is produced by the
 * companion's decrypt helper.
 */
package o

import android.os.Process
import com.belvaza.face_liveness.api.FaceLiveness
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class FaceLivenessProvider(private val fragment: LivenessFragment) : Lambda<Any>(0), Function0<Any> {

    fun faceLiveness(): FaceLiveness {
        val nextState = stateB + 29
        stateA = nextState % 128
        val presenter: FaceLiveness.LivenessActivityPresenter?
        if (nextState % 2 != 0) {
            presenter = LivenessFragment.getPresenter(fragment)
            61 / 0
        } else {
            presenter = LivenessFragment.getPresenter(fragment)
        }
        // Only a non-null presenter leads to a return value; a null presenter falls through to the
        // exception below.
        if (presenter != null) {
            // The cast throws ClassCastException if the component is not a FaceLiveness.
            val liveness = presenter.livenessComponentApi.get() as FaceLiveness
            val finalState = stateA + 121
            stateB = finalState % 128
            if (finalState % 2 == 0) {
                28 / 0
                return liveness
            }
            return liveness
        }
        Intrinsics.throwUninitializedPropertyAccessException(decrypt(byteArrayOf(), null, null, Process.getGidForName("") + 128).intern())
        throw NullPointerException()
    }

    override fun invoke(): Any {
        val nextState = stateA + 25
        stateB = nextState % 128
        val liveness: FaceLiveness
        if (nextState % 2 != 0) {
            liveness = faceLiveness()
        } else {
            liveness = faceLiveness()
            (null as FaceLivenessProvider?)!!.superHashCode()
        }
        return liveness
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var charTable = CharArray(0)
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var charShift = 90

        // Reads the given indices backwards and maps each one through the shifted character table.
        private fun decrypt(
            bytes: ByteArray?,
            chars: CharArray?,
            ints: IntArray?,
            offset: Int
        ): String {
            // The table and shift are copied into locals once, so every character in one call uses
            // the same values.
            val table = charTable
            val shift = charShift
            var index = 0
            // The input type is chosen in a fixed order: bytes first, then chars, then ints. With
            // both flags set to true as initialized, only the byte branch runs.
            if (decodeFromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                while (index < length) {
                    val nextState = stateB + 71
                    stateA = nextState % 128
                    // For length 3, result[0] comes from bytes[2] and result[2] from bytes[0]. The
                    // byte plus the offset selects the table slot, and the shift is subtracted
                    // from that character's code.
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            if (decodeFromChars) {
                val nextState = stateA + 87
                stateB = nextState % 128
                val length = chars!!.size
                val result = CharArray(length)
                if (nextState % 2 == 0) {
                    index = 1
                }
                while (index < length) {
                    // Unlike the byte branch, the char branch subtracts the offset from the
                    // character code before the table lookup.
                    result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            var position = 0
            while (true) {
                if (position >= length) {
                    val decoded = String(result)
                    val finalState = stateA + 7
                    stateB = finalState % 128
                    if (finalState % 2 == 0) {
                        (null as FaceLivenessProvider?)!!.superHashCode()
                        return decoded
                    }
                    return decoded
                }
                val nextState = stateB + 33
                stateA = nextState % 128
                if (nextState % 2 != 0) {
                    result[position] = (table[ints[length - position] + offset].code - shift).toChar()
                    position += 106
                    continue
                }
                // This int path also reads backwards and subtracts the offset, in the same way as
                // the char branch.
                result[position] = (table[ints[length - 1 - position] - offset].code - shift).toChar()
                position++
            }
        }
    }
}
