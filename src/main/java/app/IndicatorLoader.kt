/*
 * Loads an IndicatorResult by running the IndicatorSizeSource supplied at construction on a
 * background dispatcher and returning its non-null result. The companion's indicatorSizeOf reads
 * the stored source, and decodeChars builds the names used in null-check messages. Both share and
 * advance the stepA and stepB counters.
 */
package app

import kotlinx.coroutines.withContext
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import o.CharPairCipher
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.CoroutineContext

class IndicatorLoader(
    size: IndicatorSizeSource
) {
    private val indicatorSize: IndicatorSizeSource = run {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNull(size, decodeChars(charArrayOf(),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2).intern())
        size
    }

    suspend fun awaitResult(): IndicatorResult {
        val scope = DispatcherProvider.background() as CoroutineContext
        // The source is invoked inside withContext, so awaitResult suspends until it finishes on
        // the background context and then resumes in the caller's context.
        val result = withContext(scope) {
            indicatorSizeOf(this@IndicatorLoader).invoke()
        }
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Intrinsics.checkNotNullExpressionValue(result, decodeChars(charArrayOf(),
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 50).intern())
        return result
    }

    companion object {
        private var keyD: Char = 0xfba1.toChar()
        private var keyA: Char = 0xfb4b.toChar()
        private var keyC: Char = 0x17e9.toChar()
        private var keyB: Char = 0xa006.toChar()
        /**
         * stepB starts at 0 and is only set to stepA plus an odd constant, and stepA only to stepB
         * plus an odd constant, so stepA stays odd and the even-parity throw in indicatorSizeOf is
         * not reached.
         */
        private var stepA: Int = 1
        private var stepB: Int = 0

        @JvmStatic
        fun indicatorSizeOf(loader: IndicatorLoader): IndicatorSizeSource {
            stepA = (stepB + 119) % 128
            val size = loader.indicatorSize
            if (stepA % 2 == 0) {
                throw NullPointerException()
            }
            stepA = (stepB + 57) % 128
            stepA % 2
            return size
        }

        // Decodes an obfuscated string constant two chars at a time.
        private fun decodeChars(data: CharArray, length: Int): String {
            stepB = (stepA + 81) % 128
            stepB % 2
            val chars = CharArray(data.size)

            val chunk = CharArray(2)
            var i = 0
            // Works on pairs of chars, which CharPairCipher decrypts with the four key chars; the
            // output is then cut to length.
            while (i < data.size) {
                stepB = (stepA + 95) % 128
                stepB % 2
                chunk[0] = data[i]
                val index = i + 1
                chunk[1] = data[index]
                CharPairCipher.decrypt(chunk, keyB, keyA, keyC, keyD)
                chars[i] = chunk[0]
                chars[index] = chunk[1]
                i += 2
            }
            val result = String(chars, 0, length)
            stepA = (stepB + 53) % 128
            stepA % 2
            return result
        }
    }
}
