/*
 * Builds a CardDetailsWrapper for a Koin scope: invoke casts its two arguments and calls
 * createCardDetails, which builds the wrapper with its no-argument constructor and resolves
 * nothing from the scope. coverageProbes fetches a five-slot probe array once and caches it, and
 * init, createCardDetails and invoke mark its indices 0 to 4. decodeString derives a string from a
 * slice of the two-entry encodedChars table by bit expansion, rotation, reversal and a shift. The
 * counters seedA and seedB are updated modulo 128 throughout, and their parity picks branches.
 */
package o

import support.CoverageProbes
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CardDetailsFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var seedB = 1
    private var seedA = 0
    private var coverageCache: BooleanArray? = null
    /**
     * Only two entries, so the start and length that decodeString reads from ints must keep
     * start+length at 2 or below.
     */
    private val encodedChars = charArrayOf(':', 'n')

    /**
     * Marks probes 3 and 4 once, on first use of the object, which also caches the probe array.
     */
    init {
        coverageProbes()[3] = true
        coverageProbes()[4] = true
        val step = seedB + 51
        seedA = step % 128
        val parity = step % 2
    }

    fun createCardDetails(scope: Scope, state: ParametersHolder): CardDetailsWrapper {
        val probes = coverageProbes()
        probes[1] = true
        val wrapper = CardDetailsWrapper()
        probes[2] = true
        val step = seedB + 99
        seedA = step % 128
        if ((if (step % 2 != 0) 61 else 88) != 61) {
            return wrapper
        } else {
            null as Any
            return wrapper
        }
    }

    // Builds a string from a slice of the encoded table: bit expansion, rotation, reversal and shift.
    private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
        val step = seedB + 99
        seedA = step % 128
        val parity = step % 2
        // ints holds the settings in a fixed order: start, length, delta and rotation.
        val start = ints[0]
        val length = ints[1]
        val delta = ints[2]
        val rotation = ints[3]
        var chars = CharArray(length)
        // Throws if the requested slice runs past the table.
        encodedChars.copyInto(chars, 0, start, start + length)
        // Expands each char bit by bit. The code is doubled, 1 is added when the byte is exactly
        // 1, and the previous output code is subtracted. For example, code 10 with byte 1 and
        // previous 0 gives 21.
        if (bytes != null) {
            val bitStep = seedA + 73
            seedB = bitStep % 128
            val flag = if (bitStep % 2 == 0) 1 else 0
            val buffer: CharArray
            var previous: Int
            if (flag != 1) {
                buffer = CharArray(length)
                previous = 0
            } else {
                buffer = CharArray(length)
                previous = 1
            }
            for (j in 0 until length) {
                val loopStep = seedB + 123
                seedA = loopStep % 128
                if (if (loopStep % 2 != 0) (if (bytes[j].toInt() == 1) 66 else 23) == 66 else bytes[j].toInt() == 1) {
                    buffer[j] = ((chars[j].code shl 1) + 1 - previous).toChar()
                } else {
                    buffer[j] = ((chars[j].code shl 1) - previous).toChar()
                }
                // Each output feeds into the next char, so a change to one position alters all
                // later ones.
                previous = buffer[j].code
            }
            val endStep = seedA + 5
            seedB = endStep % 128
            val endParity = endStep % 2
            chars = buffer
        }
        // On the even parity of seedB+41 this is a left rotation by rotation; for example, "xy"
        // with rotation 1 becomes "yx".
        if ((if (rotation > 0) 29 else 54) == 29) {
            val rotateStep = seedB + 41
            seedA = rotateStep % 128
            if ((if (rotateStep % 2 != 0) 1 else 0) != 1) {
                val buffer = CharArray(length)
                chars.copyInto(buffer, 0, 0, length)
                val split = length - rotation
                buffer.copyInto(chars, split, 0, rotation)
                buffer.copyInto(chars, 0, rotation, rotation + split)
            } else {
                val buffer = CharArray(length)
                chars.copyInto(buffer, 0, 1, 1 + length)
                buffer.copyInto(chars, length + rotation, 0, rotation)
                buffer.copyInto(chars, 0, rotation, rotation + (length shr rotation))
            }
        }
        // Reverses only when reverse is true: the expression gives 0 for true and 1 for false.
        if ((if (reverse) 0 else 1) != 1) {
            val buffer = CharArray(length)
            for (j in 0 until length) {
                val loopStep = seedB + 105
                seedA = loopStep % 128
                val loopParity = loopStep % 2
                buffer[j] = chars[length - j - 1]
            }
            chars = buffer
        }
        // Subtracts delta from every char, reading it again from ints[2]; for example, 'n' (110)
        // with delta 3 becomes 'k'.
        if (delta > 0) {
            for (j in 0 until length) {
                chars[j] = chars[j] - ints[2]
            }
        }
        return String(chars)
    }

    // Coverage probes of this class, fetched once and cached.
    private fun coverageProbes(): BooleanArray {
        val step = seedA + 95
        seedB = step % 128
        val parity = step % 2
        var probes = coverageCache
        val zero = 0
        if (probes == null) {
            // Asks for five slots, matching indices 0 to 4 used in this object.
            probes = CoverageProbes.getProbes(
                1456301174084526707L,
                "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$1",
                5
            )
            coverageCache = probes
        }
        val nextStep = seedA + 89
        seedB = nextStep % 128
        if ((if (nextStep % 2 != 0) 1 else zero) != 1) {
            null as Any
        }
        return probes
    }

    /**
     * Both branches cast the arguments and build the wrapper the same way; a wrong argument type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = seedB + 81
        seedA = step % 128
        val wrapper: CardDetailsWrapper
        if ((if (step % 2 != 0) 1 else 0) != 0) {
            val probes = coverageProbes()
            wrapper = createCardDetails(p1 as Scope, p2 as ParametersHolder)
            probes[0] = false
        } else {
            val probes = coverageProbes()
            wrapper = createCardDetails(p1 as Scope, p2 as ParametersHolder)
            probes[0] = true
        }
        val nextStep = seedB + 11
        seedA = nextStep % 128
        val parity = nextStep % 2
        return wrapper
    }
}
