/*
 * Converts between Bundle and HashMap, and passes the bundle through the shared BundleNormalizer
 * in both directions. toMap normalizes first and copies every key, putting a decoded placeholder
 * in place of null values. toBundle copies only String and Int entries and returns the normalized
 * result. A private decoder unpacks each pair of ints into four characters through
 * CharBlockCipher.
 */
package o

import android.os.Bundle
import android.view.KeyEvent

class BundleMapper {

    private companion object {
        private val keys: IntArray = intArrayOf()

        // Decrypts the packed values in four-character blocks and keeps the first length characters
        private fun decodeValues(input: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars in its high and low 16 bits, so the buffer holds twice
            // the input size, and length must not exceed it; the input size must be even, because
            // each pass reads two ints.
            val output = CharArray(input.size shl 1)
            val key = keys.clone()
            var index = 0
            // For example, an input of size 4 gives two passes, filling output positions 0–3 and
            // then 4–7.
            while (index < input.size) {
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                val next = index + 1
                block[2] = (input[next] shr 16).toChar()
                block[3] = input[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            return String(output, 0, length)
        }
    }

    fun toMap(bundle: Bundle): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map.clear()
        val normalizedBundle = BundleNormalizerHolder.instance.normalize(bundle)
        val keyIterator = normalizedBundle.keySet().iterator()
        while (keyIterator.hasNext()) {
            val key: String = keyIterator.next()
            // Missing values are stored as a fixed placeholder string
            val value: Any = normalizedBundle.get(key)
                ?: decodeValues(intArrayOf(), 4 - KeyEvent.getDeadChar(0, 0)).intern()
            map.put(key, value)
        }
        return map
    }

    fun toBundle(map: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        val mapIterator = map.keys.iterator()

        while (mapIterator.hasNext()) {
            val key = mapIterator.next()
            val value = map.get(key)

            // Values of any other type, including null, are dropped without notice.
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
            }
        }

        return BundleNormalizerHolder.instance.normalize(bundle)
    }
}
