/*
 * Validates a string with BankCheckListFollowFragment_.FragmentBuilder_.isValid and pairs the
 * result with FormatStatus.MAL_FORMAT, after a non-null check whose message comes from
 * decodePairs. decodePairs runs CharPairCipher.decrypt over two-char blocks using the companion
 * key chars. counter and counter2 are advanced modulo 128 along the way.
 */
package o

import android.view.ViewConfiguration
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics

class FontUtils : LiveEvent<FormatStatus> {

    override fun validate(input: String): Pair<Boolean, FormatStatus> {
        // The length passed is 6 minus the sign of the zoom controls timeout.
        Intrinsics.checkNotNull(input, decodePairs(charArrayOf(), 6 - ViewConfiguration.getZoomControlsTimeout().sign).intern())

        val data = Pair(BankCheckListFollowFragment_.FragmentBuilder_.isValid(input), FormatStatus.MAL_FORMAT)
        counter2 = (counter + 51) % 128
        return data
    }

    // Decodes the buffer two chars at a time with the four key chars.
    private fun decodePairs(buffer: CharArray, length: Int): String {
        val output = CharArray(buffer.size)
        val a = CharArray(2)
        var i = 0
        // Steps by two and reads buffer[i + 1], so the buffer length must be even.
        while (i < buffer.size) {
            counter = (counter2 + 59) % 128

            a[0] = buffer[i]
            a[1] = buffer[i + 1]

            // The keys are passed in the order keyD, keyC, keyB, keyA.
            CharPairCipher.decrypt(a, keyD, keyC, keyB, keyA)

            output[i] = a[0]
            output[i + 1] = a[1]
            i += 2
        }

        // Keeps only the first length chars of the decrypted output.
        return String(output, 0, length).also { counter = (counter2 + 93) % 128 }
    }

    companion object {
        private val keyA: Char = 63733.toChar()
        private val keyB: Char = 29793.toChar()
        private val keyC: Char = 46967.toChar()
        private var counter: Int = 0
        private var counter2: Int = 1
        private val keyD: Char = 29315.toChar()
    }
}
