/*
 * Holds a Message together with a list of Options, both defaulting to empty values, and keeps a
 * private companion routine that builds a String by looking characters up in decodeTable. The
 * routine reads the shared companion fields flag and useAltPath to choose a byte, int or char
 * input path, and shiftValue to adjust each looked-up code. The int and char paths fill the output
 * from the last input element back to the first.
 */
package itau.com.avimessenger.feature.message.model

data class MessageOptions(var message: Message = Message(), var listOptions : List<Options> = emptyList()){
    companion object {
        private var sequenceA = 1
        private var sequenceB = 0
        private var decodeTable = CharArray(0)
        private var useAltPath = true
        private var flag = true
        /**
         * The reversed lookups subtract this from each table character code, so table entries sit
         * this far above the characters they produce.
         */
        private var shiftValue = 238

        // Decodes an obfuscated string by looking its characters up in decodeTable
        private fun decodeString(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = shiftValue
            // A set flag selects the byte path; otherwise a set useAltPath selects chars and a
            // clear one selects ints, and the chosen array must be non-null or the !! throws.
            if (flag) {
                val length = bytes.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val out3: Char
                    sequenceA = (sequenceB + 13) % 128
                    if (sequenceA % 2 == 0) {
                        val y = bytes[length * 0 + index].toInt()
                        out[index] = (table[y ushr offset].code shr shift).toChar()
                        index += 70
                    } else {
                        // With bytes [a, b, c], out[0] is looked up from c plus offset, so output
                        // order is the reverse of input order.
                        val x = bytes[length - 1 - index] + offset
                            out3 = (table[x].code - shift).toChar()
                        out[index] = out3
                        ++index
                    }
                }
                return String(out)
            } else if (!useAltPath) {
                val length = ints!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    // Each int minus offset gives the table index, and shift is then taken from
                    // the found code.
                    val out3 = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                    out[index] = out3
                    ++index
                }
                return String(out)
            } else {
                sequenceA = (sequenceB + 83) % 128
                val length = chars!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    // The char path works the same way, using each character's code in place of
                    // the int.
                    val out3 = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    out[index] = out3
                    ++index
                }
                return String(out)
            }
        }
    }
}
