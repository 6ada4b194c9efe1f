/*
 * Fetches a receipt template through the injected ApiService on Dispatchers.IO. The first argument
 * comes from the private block decoder, and the other two are strings built from values of an
 * EmptyStateItemView. The companion holds mod-128 counters that every method steps, plus key
 * characters and a key array used by two private decoders. decodeBlocks splits ints into chars and
 * runs BlockCipher over four-char blocks, while unscramble runs Scrambler over char pairs.
 */
package o

import android.view.KeyEvent
import app.ApiService
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExpenseHeaderItemView(private val indicator: ApiService) {
    suspend fun load(state: EmptyStateItemView): JsonElement {
        // Runs on the caller's context before the switch to IO; for example, a currentSlot of 1
        // gives 30.
        nextSlot = (currentSlot + 29) % 128
        return withContext(Dispatchers.IO) {
            innerCurrentSlot = (innerNextSlot + 113) % 128
            // The second argument joins three state values with dots, and the third joins six with
            // no separator, so PasswordRecovery and TextIconView appear in both.
            indicator.getReceiptTemplate(
                decodeBlocks(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 16).intern(),
                "${state.Data()}.${state.PasswordRecovery()}.${state.TextIconView()}",
                "${state.GradientCard1()}${state.PasswordRecovery()}${state.TextIconView()}${state.GradientDnsDTO()}${state.GradientCard0()}${state.CardSelected()}"
            ).also {
                innerCurrentSlot = (innerNextSlot + 41) % 128
            }
        }.also {
            // Runs after withContext returns and leaves the returned JsonElement unchanged.
            currentSlot = (nextSlot + 45) % 128
        }
    }
    companion object {
        private var keyA = '\u84c6'
        private var currentSlot = 1
        private var keyB = '\u0f2e'
        private var keyC = '\uf2f2'
        private var keyD = '\u66c0'
        private var nextSlot = 0
        private var innerCurrentSlot = 1
        private var innerNextSlot = 0
        /**
         * Each decodeBlocks call clones this array, so BlockCipher.process works on a copy.
         */
        private var blockKey = intArrayOf()

        // Decodes a string stored as pairs of characters.
        private fun unscramble(paramName: CharArray, num: Int): String {
            val output = CharArray(paramName.size)
            var idx = 0
            nextSlot = (currentSlot + 85) % 128
            while (idx < paramName.size) {
                val pair = CharArray(2) {
                    // Reads idx and idx+1, so the input length must be even.
                    paramName[idx + it]
                }
                Scrambler.scramble(pair, keyA, keyB, keyD, keyC)

                output[idx] = pair[0]
                output[idx + 1] = pair[1]
                idx += 2
                nextSlot = (currentSlot + 111) % 128
            }
            // Keeps only the first num characters, so num must not exceed the input length.
            return String(output, 0, num)
        }

        // Decodes a string stored as ints, each pair of ints holding a block of four characters.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            innerCurrentSlot = (innerNextSlot + 79) % 128
            val block = CharArray(4)
            // Each int holds two 16-bit chars, high half first, so 0x00410042 yields 0x41 and then
            // 0x42.
            val output = CharArray(data.size shl 1)
            val key = blockKey.clone()
            var index = 0
            while (index < data.size) {
                innerNextSlot = (innerCurrentSlot + 75) % 128
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            // Keeps only the first length characters, so length must be at most twice data.size.
            return String(output, 0, length)
        }
    }
}
