package o

import android.graphics.Color

/**
 * Orientation state of the device and of the screen.
 *
 * @property deviceOrientation current device orientation.
 * @property screenOrientation current screen orientation.
 */

data class OrientationState(
    val deviceOrientation: Orientation,
    val screenOrientation: Orientation
) {

    override fun toString(): String {
        return "OrientationState(deviceOrientation=" + deviceOrientation + ", screenOrientation=" + screenOrientation +
            decode(charArrayOf(), 1 - Color.alpha(0)).intern()
    }
    companion object {
        /**
         * Decodes the given characters two at a time and keeps the first [length] of them.
         */
        @JvmStatic
        private fun decode(data: CharArray, length: Int): String {
            val result: CharArray = CharArray(data.size)
            val block: CharArray = CharArray(2)
            var i: Int = 0
            while (i < data.size) {
                block[0] = data[i]
                val next: Int = (i + 1)
                block[1] = data[next]
                CharPairCipher.decrypt(block, key0, key1, key2, key3)
                result[i] = block[0]
                result[next] = block[1]
                i = (i + 2)
            }
            return String(result, 0, length)
        }

        private var key0: Char = '\u1ed3'

        private var key1: Char = '\u481e'

        private var key2: Char = '\u5b01'

        private var key3: Char = '\ud0d8'

    }
}
