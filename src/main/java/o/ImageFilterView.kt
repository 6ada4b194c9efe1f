/*
 * Holds one session's identifiers and credentials with value-based equality over all seven fields,
 * and keeps a single shared instance in the companion. build creates that instance only while none
 * exists and reset clears it; the companion's init sets key before readString can use it.
 */
package o

import android.graphics.Color
import support.KeyStream

class ImageFilterView(
    private val themeId: Int,
    val appKey: String,
    private val secret: String,
    private val account: String,
    val ownership: String,
    val idDevice: String,
    val listener: MotionButton
) {
    /**
     * Equality covers the same seven fields that hashCode folds, so equal instances always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ImageFilterView -> {
                themeId == other.themeId && appKey == other.appKey && secret == other.secret && account == other.account && ownership == other.ownership && idDevice == other.idDevice && listener == other.listener
            }

            else -> false
        }
    }

    /**
     * Each step computes result = 31 * result + field hash, starting from themeId; Int overflow
     * wraps.
     */
    override fun hashCode(): Int {
        var result = themeId
        result = 31 * result + appKey.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + ownership.hashCode()
        result = 31 * result + idDevice.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplicationSession(themeId=$themeId, appKey=$appKey$secret, account=$account, ownership=$ownership, idDevice=$idDevice, listener=$listener" +
                readString(charArrayOf(), Color.red(0)).intern()
    }

    companion object {
        private var key = 0L

        var sharedView: ImageFilterView? = null

        init {
            initKey()
        }

        // Decodes an obfuscated string; the first four chars of the expanded buffer act as the seed.
        private fun readString(buffer: CharArray, blockSize: Int): String {
            val result = CharCipher.decode(key, buffer, blockSize)
            // Starting at 4 leaves indices 0 to 3 untouched, so index % 4 always reads the
            // original seed chars even after later chars are rewritten; a result shorter than four
            // chars makes the String constructor below throw.
            for (index in 4 until result.size) {
                val mixed = (result[index].code xor result[index % 4].code).toLong()
                result[index] = ((index - 4) * key xor mixed).toInt().toChar()
            }
            return String(result, 4, result.size - 4)
        }

        private var salt: Char = '\u1a8a'
        private var offset = 0
        private var mask = 0L

        // Decodes an obfuscated string using a per-character key schedule.
        private fun mixChars(input1: CharArray, input2: CharArray, value1: Char, value2: Int, value3: CharArray): String {
            // Cloning keeps the caller's arrays unchanged, since the two tweaks below write into
            // them.
            val temp1 = input2.clone()
            val temp2 = value3.clone()

            temp1[0] = (value1.code xor temp1[0].code).toChar()
            temp2[2] = temp2[2] + value2

            // Index 0 mixes temp1[3], index 1 mixes temp1[0], and so on, cycling over four slots;
            // mask adds only its low 32 bits, and toChar keeps the low 16 bits.
            return String(CharArray(input1.size) { index ->
                KeyStream.advance(temp1, temp2, index)
                (input1[index].code xor
                        temp1[(index + 3) % 4].code xor
                        mask.toInt() xor
                        offset xor
                        salt.code).toChar()
            })
        }

        fun build(
            themeId: Int,
            appKey: String,
            secret: String,
            account: String,
            ownership: String,
            idDevice: String,
            listener: MotionButton
        ): ImageFilterView? {
            // Later calls return the existing instance and ignore their arguments until reset
            // runs.
            if (sharedView == null) {
                sharedView =
                    ImageFilterView(themeId, appKey, secret, account, ownership, idDevice, listener)
            }
            return sharedView
        }

        fun reset() {
            sharedView = null
        }

        fun initKey() {
            key = -8149354696464506664L
        }
    }
}
