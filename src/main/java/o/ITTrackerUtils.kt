/*
 * Checks that a string is non-empty. The result comes back paired with a fixed ValidationType.
 */
package o

import kotlin.jvm.internal.Intrinsics
import support.ValidationType
import support.Validator

class ITTrackerUtils : Validator<ValidationType> {

    override fun validate(s: String): Pair<Boolean, ValidationType> {
        Intrinsics.checkNotNull(s, (decode(ByteArray(0), null, null, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127) as java.lang.String).intern())
        // The type is EMPTY whether or not the check passes, so callers must read the Boolean. For
        // example, "a" gives (true, EMPTY) and a zero-length string gives (false, EMPTY).
        val hasValue = s.length > 0
        return Pair(hasValue, ValidationType.EMPTY)
    }

    companion object {
        private val table = CharArray(0)
        private val useBytes = true
        private val useChars = true
        private val shift = 128

        // decodifica os índices, lidos de trás para frente, pela tabela de caracteres
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, key: Int): String {
            if (!useBytes) {
                if (useChars) {
                    val length = chars!!.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        decoded[index] = (table[chars[length - 1 - index].code - key].code - shift).toChar()
                    }
                    return String(decoded)
                }
                val length = ints!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    decoded[index] = (table[ints[length - 1 - index] - key].code - shift).toChar()
                }
                return String(decoded)
            }
            val length = bytes.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = (table[bytes[length - 1 - index] + key].code - shift).toChar()
            }
            return String(decoded)
        }
    }
}
