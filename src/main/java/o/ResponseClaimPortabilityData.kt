/*
 * Publishes ResponseClaimPortability values to observers through LiveData. The private
 * UpdatableLiveData is exposed read-only as data, and loadPinCodes pushes every
 * ResponseSendPinCode constant wrapped in ResponseClaimPortability.GradientCard0. Every member
 * also resets one companion counter to a sum modulo 128 and marks flags in a probe array. probes()
 * fetches that array once from CoverageProbes, passing a name built by decrypt, which runs chars
 * two at a time through CharPairCipher with four key chars.
 */
package o

import android.view.View
import androidx.lifecycle.LiveData
import support.CoverageProbes

public class ResponseClaimPortabilityData : TorteTixQrCodeModel() {
    private val mutableData: UpdatableLiveData<ResponseClaimPortability>

    public final val data: LiveData<ResponseClaimPortability>
        get() {
            // counterA becomes (counterB + 99) mod 128, so counterB 0 gives 99 and counterB 40
            // gives 11.
            val sum: Int = Companion.counterB + 99
            Companion.counterA = sum % 128
            val parity: Int = sum % 2
            val zs: BooleanArray = Companion.probes()
            zs[0] = true
            // The cast hands back the same mutable instance typed as LiveData, whose setValue is
            // not public, so callers can only observe it.
            return this.mutableData as LiveData<ResponseClaimPortability>
        }

    init {
        val zs: BooleanArray = Companion.probes()
        zs[3] = true
        zs[4] = true
        mutableData = UpdatableLiveData<ResponseClaimPortability>()
        zs[5] = true
    }

    public fun loadPinCodes() {
        val zs: BooleanArray = Companion.probes()
        // Enum values() keeps declaration order, so the published list has the constants in that
        // order.
        val pinCodes: List<ResponseSendPinCode> = ResponseSendPinCode.values().toList()
        val listener: UpdatableLiveData<ResponseClaimPortability> = this.mutableData
        zs[1] = true
        // Each call replaces the held value with a fresh list of all constants, and observers
        // receive the new value.
        listener.setValue(ResponseClaimPortability.GradientCard0(pinCodes))
        zs[2] = true
        val sum: Int = Companion.counterA + 41
        Companion.counterB = sum % 128
        val parity: Int = sum % 2
    }

    companion object {
        // Key parts handed to the cipher in decrypt
        private var key1: Char = '\uf833'
        private var key2: Char = '\ud25d'
        private var key3: Char = '\ubc49'
        private var key4: Char = '\u1aa1'

        private var counterA: Int = 1
        private var counterB: Int = 0
        private var coverage: BooleanArray? = null

        // Decrypts the chars two at a time and keeps the first `length` of them
        private fun decrypt(encrypted: CharArray, length: Int): String {
            var sum: Int = counterA + 67
            counterB = sum % 128
            val parity: Int = sum % 2
            val decrypted: CharArray = CharArray(encrypted.size)
            val pair = CharArray(2)
            var index = 0

            // The loop advances by two and reads index + 1, so the input needs an even length.
            while (index < encrypted.size) {
                sum = counterB + 5
                counterA = sum % 128
                val loopParity: Int = sum % 2
                pair[0] = encrypted[index]
                pair[1] = encrypted[index + 1]
                // The cipher rewrites pair in place, which is why its two chars are copied back
                // after the call.
                CharPairCipher.decrypt(pair, key1, key2, key3, key4)
                decrypted[index] = pair[0]
                decrypted[index + 1] = pair[1]
                index += 2
                sum = counterB + 15
                counterA = sum % 128
                val endParity: Int = sum % 2
            }

            // Only the first length chars form the result, so length cannot exceed the array size.
            return String(decrypted, 0, length)
        }

        // Coverage probe flags of this class, loaded on first use
        private fun probes(): BooleanArray {
            val entrySum = counterA + 83
            counterB = entrySum % 128
            val entryParity = entrySum % 2
            var zs = coverage
            // The name is decrypted and interned only on the first call, and later calls return
            // the cached array.
            if (zs == null) {
                val classId: Long = 4552781404027616702L
                val encrypted: CharArray = CharArray(0)
                zs = CoverageProbes.getProbes(classId, decrypt(encrypted, View.resolveSizeAndState(0, 0, 0) + 109).intern(), 6)
                coverage = zs
            }

            val exitSum: Int = counterB + 65
            counterA = exitSum % 128
            val exitParity = exitSum % 2
            return zs
        }
    }
}
