/*
 * Reacts to results: onEvent writes a debug log line whose text comes from decryptString, and
 * onResult hides the activity's loading view and logs the received string. Each call rewrites two
 * private companion counters modulo 128, and their values feed no output.
 */
package support

import android.view.KeyEvent

class NewBusinessPasswordResultListener internal constructor(
    private val newBusinessPasswordActivity: NewBusinessPasswordActivity
) : ResultListener {
    override fun onEvent(json: String) {
        secondaryCounter = (primaryCounter + 73) % 128
        val args = arrayOf<Any>()
        Logger.debug(decryptString(intArrayOf(), 27 - KeyEvent.keyCodeFromString("")).intern(), *args)
        secondaryCounter = (primaryCounter + 57) % 128
    }

    override fun onResult(phoneNumberSM: String) {
        secondaryCounter = (primaryCounter + 45) % 128
        newBusinessPasswordActivity.loadingView.hide()
        Logger.info(phoneNumberSM)
        secondaryCounter = (primaryCounter + 101) % 128
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
        private val keyBoardByte = intArrayOf()

        // Decodes pairs of ints into four chars each, using a copy of the key.
        private fun decryptString(encrypted: IntArray, length: Int): String {
            primaryCounter = (secondaryCounter + 65) % 128
            val charArray = CharArray(4)
            // The output holds two chars per input int, so four ints give eight chars; encrypted
            // must have an even size because each step also reads encrypted[i + 1].
            val charArray1 = CharArray(encrypted.size shl 1)
            // The cipher works on this copy, so keyBoardByte itself is never passed to process.
            val iArr2 = keyBoardByte.clone()
            var i = 0
            while (i < encrypted.size) {
                primaryCounter = (secondaryCounter + 9) % 128

                // Each int splits into a high half (shr 16) and a low half, because toChar keeps
                // only the low 16 bits.
                charArray[0] = (encrypted[i] shr 16).toChar()
                charArray[1] = encrypted[i].toChar()
                charArray[2] = (encrypted[i + 1] shr 16).toChar()
                charArray[3] = encrypted[i + 1].toChar()
                CharBlockCipher.process(charArray, iArr2, false)
                val i4 = i shl 1
                charArray1[i4] = charArray[0]
                charArray1[i4 + 1] = charArray[1]
                charArray1[i4 + 2] = charArray[2]
                charArray1[i4 + 3] = charArray[3]

                i += 2
            }
            return String(charArray1, 0, length)
        }
    }
}
