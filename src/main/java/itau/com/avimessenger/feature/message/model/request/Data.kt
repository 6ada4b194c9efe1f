/*
 * Wraps an arbitrary payload that Gson reads and writes under the JSON key "data", and carries a
 * private companion routine that builds a String from a slice of decodeTable. The routine copies
 * count characters from position start, then applies up to four steps in a fixed order: a rebuild
 * driven by bytes, a left rotation, a reversal when flag is set, and a subtraction of delta. ints
 * must hold at least four entries: start, count, delta and rotation.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("data")
        val data: Any
) {
    companion object {
        private var sequenceA = 1
        private var sequenceB = 0
        private var decodeTable = CharArray(0)

        // Decodes an obfuscated string from a slice of decodeTable described by ints
        private fun decodeString(bytes: ByteArray?, flag: Boolean, ints: IntArray): String {
            sequenceA = (sequenceB + 1) % 128
            val start = ints[0]
            val count = ints[1]
            val delta = ints[2]
            val rotation = ints[3]
            val table = decodeTable
            var result = CharArray(count)
            // Working on a copy leaves decodeTable unchanged; start plus count must fit inside the
            // table or arraycopy throws.
            System.arraycopy(table, start, result, 0, count)
            if (bytes != null) {
                val n = CharArray(count)
                var index = 0
                var reg = 0.toChar()
                while (index < count) {
                    sequenceA = (sequenceB + 27) % 128
                    val setBit = if (sequenceA % 2 != 0) bytes[index].toInt() == 1 else bytes[index].toInt() == 0
                    if (setBit) {
                        // Each new code is twice the table code, plus the bit, minus the previous
                        // output code; table codes 3 then 5, each with bit 1, give 7, then 11 - 7
                        // = 4.
                        n[index] = ((result[index].code shl 1) + 1 - reg.code).toChar()
                    } else {
                        n[index] = ((result[index].code shl 1) - reg.code).toChar()
                    }
                    // reg keeps the previous output character, so each step depends on the one
                    // before it.
                    reg = n[index]
                    ++index
                }
                result = n
            }
            // This rotates left by rotation: with count 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed count.
            if (rotation > 0) {
                val f = CharArray(count)
                System.arraycopy(result, 0, f, 0, count)
                val index = count - rotation
                System.arraycopy(f, 0, result, index, rotation)
                System.arraycopy(f, rotation, result, 0, index)
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (flag) {
                sequenceA = (sequenceB + 121) % 128
                val v = CharArray(count)
                var index = 0
                while (index < count) {
                    v[index] = result[count - index - 1]
                    ++index
                }
                result = v
            }
            if (delta > 0) {
                var index = 0
                while (index < count) {
                    sequenceA = (sequenceB + 11) % 128
                    if (sequenceA % 2 == 0) {
                        result[index] = (result[index].code * ints[3]).toChar()
                        index += 48
                    } else {
                        // While sequenceB stays 0, sequenceA is 11, which is odd, so this branch
                        // runs for every character and lowers each code by delta.
                        result[index] = (result[index].code - ints[2]).toChar()
                        ++index
                    }
                }
            }
            return String(result)
        }
    }
}
