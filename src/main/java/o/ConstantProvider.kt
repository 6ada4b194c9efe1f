/*
 * Supplies two values looked up in AccountItemView under keys built by the private decode routine.
 * boxedValue returns an Int and text returns a String, and either may be null. Each key is rebuilt
 * on every call from a data array, a length and the shared KEYS array.
 */
package o

open class ConstantProvider {

    fun boxedValue(): Int? {

        // intern() returns the pooled String, so repeated calls hand the same key instance to the
        // lookup.
        return AccountItemView.getInteger(decode(intArrayOf(), 25).intern())
    }

    fun text(): String? {
        return AccountItemView.getString(decode(intArrayOf(), 23).intern())
    }

    companion object {

        private val KEYS = intArrayOf()

        // Decodes an obfuscated string, four characters per block.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each Int carries two 16-bit chars, so the buffer is twice data.size. data must have
            // even size, because index + 1 is read on every step.
            val decrypted = CharArray(data.size shl 1)
            // Each call works on its own copy of KEYS, so any change BlockCipher.process makes to
            // the key array stays local to that call.
            val key = KEYS.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                // Pair k (ints at index k and k+1) fills chars 2k to 2k+3: index 2 writes chars 4
                // to 7.
                val offset = index shl 1
                decrypted[offset] = block[0]
                decrypted[offset + 1] = block[1]
                decrypted[offset + 2] = block[2]
                decrypted[offset + 3] = block[3]
                index += 2
            }
            // Keeps the first length chars only. length must not exceed twice data.size.
            return String(decrypted, 0, length)
        }
    }
}
