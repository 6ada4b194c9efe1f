/*
 * Converts a JsonElement into RoundedSlices with a new Gson instance on each call. A private
 * decoder XORs each character with its index times num and with a 64-bit key.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonElement

class ExpenseItemView {
    fun toSlices(element: JsonElement): RoundedSlices {
        return Gson().fromJson(
            element,
            RoundedSlices::class.java
        ).also {
            currentSlot = (nextSlot + 93) % 128
        }
    }
    companion object {
        private var nextSlot = 0
        private var currentSlot = 1
        private var xorKey = 2470923305702061762
        private fun unscramble(paramName: CharArray, num: Int): String {
            nextSlot = (currentSlot + 103) % 128
            val output = CharArray(paramName.size)
            for (idx in paramName.indices) {
                // toInt().toChar() keeps only the low 16 bits, so only the low 16 bits of xorKey
                // affect the result.
                output[idx] = ((paramName[idx].code xor idx * num).toLong() xor xorKey).toInt().toChar()
            }
            return String(output).also {
                currentSlot = (nextSlot + 31) % 128
            }
        }
    }
}
