/*
 * Installs the SDK's Android context and module list into a Koin application.
 * VirtualCardManager.init builds its own KoinApplication and passes it to invoke(KoinApplication),
 * which sets virtualCardContext as the Android context and loads appModules, so init must assign
 * virtualCardContext before that call. The methods step the shared stateA and stateB counters, and
 * some of the sums they reach end in a thrown exception.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager

import br.com.daldadex.sdk.android.virtualcard.infrastructure.koin.appModules

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

internal object VirtualCardManagerKoinApp : Lambda<Any?>(1), Function1<Any?, Any?> {

    private var encodedChars: CharArray = CharArray(0)
    private var stateA = 0
    private var stateB = 1

    // Rolling counters; some of their values end in an exception.
    init {
        // stateA starts at 0, so L is 101, which is odd, and loading the object does not throw.
        val L = stateA + 101
        stateB = L % 128
        if (L % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(application: Any?): Any? {
        val i = stateB + 87
        stateA = i % 128
        // The cast throws ClassCastException for anything but a KoinApplication; otherwise the
        // work goes to the typed overload below.
        invoke(application as KoinApplication)
        val result = Unit
        val i2 = stateA + 99
        stateB = i2 % 128
        // Traced from load: stateB 101 gives stateA 60, the typed overload sets stateB to 115, and
        // 60 + 99 = 159 is odd, so Unit is returned.
        if (i2 % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun invoke(application: KoinApplication) {
        val P = stateA + 55
        stateB = P % 128
        // virtualCardContext is lateinit, so this throws UninitializedPropertyAccessException
        // unless VirtualCardManager.init has set it first.
        application.androidContext(virtualCardContext)
        application.modules(appModules)
    }

    // Decodes a slice of the encoded table: bit expansion, rotation, reversal and shift.
    private fun decodeBytes(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params holds the offset, length, shift and rotation, plus a fifth value used only by the
        // even branch of the shift step; the slice copied is encodedChars[offset, offset +
        // length).
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]

        var chars = CharArray(length)
        System.arraycopy(encodedChars, offset, chars, 0, length)

        if (flags != null) {
            val buffer = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                // Each output char is twice the input char, plus one where its flag is 1, minus
                // the previous output char; for example, input 'A' (65) with flag 1 and previous 0
                // gives 131.
                previous = if (flags[i].toInt() == 1) {
                    (chars[i].code shl 1) + 1 - previous.code
                } else {
                    (chars[i].code shl 1) - previous.code
                }.toChar()

                buffer[i] = previous
                val P = stateA + 61
                stateB = P % 128
            }
            chars = buffer
        }

        if (rotation > 0) {
            val buffer = CharArray(length)
            System.arraycopy(chars, 0, buffer, 0, length)
            // Moves the first rotation chars to the end: with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            val split = length - rotation

            System.arraycopy(buffer, 0, chars, split, rotation)
            System.arraycopy(buffer, rotation, chars, 0, split)

            val J = stateB + 117
            stateA = J % 128
        }

        if (reverse) {
            val buffer = CharArray(length)
            for (i in 0 until length) {
                buffer[i] = chars[(length - i) - 1]
            }
            chars = buffer
        }

        if (shift > 0) {
            var i = 0
            while (i < length) {
                val P = stateA + 31
                stateB = P % 128
                // The branch depends on the parity of stateA + 31: an odd sum subtracts shift from
                // the char and moves one place, and an even sum shifts the char right by params[4]
                // and jumps 11 places.
                if (P % 2 == 0) {
                    chars[i] = (chars[i].code ushr params[4]).toChar()
                    i += 11
                } else {
                    chars[i] = (chars[i].code - params[2]).toChar()
                    i++
                }
            }
        }

        return String(chars)
    }
}
