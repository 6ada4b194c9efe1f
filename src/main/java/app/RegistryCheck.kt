/*
 * Checks whether a string decoded from the object's char table is present in KeyRegistry. isValid
 * repeats the decode on every read. decode copies a slice of encodedChars and runs it through up
 * to four optional stages. A nested holder keeps one shared, mutable navigation callback.
 */
package app

object RegistryCheck {

    /**
     * Built once, when the object is first accessed. Every call to decode reads a slice of it.
     */
    private val encodedChars: CharArray = initEncodedChars()

    val isValid: Boolean
        get() {
            val decoded = decode(ByteArray(0), false, IntArray(0)).intern()
            return KeyRegistry.contains(decoded)
        }

    /**
     * Decodes a slice of [encodedChars]. [params] holds offset, length, subtrahend and rotation.
     * The slice is optionally unfolded with [xorArray], rotated, reversed when [xorFlag] is set
     * and finally shifted down by the subtrahend.
     */
    private fun decode(xorArray: ByteArray?, xorFlag: Boolean, params: IntArray): String {

        val offset = params[0]
        val len = params[1]
        val subtrahend = params[2]
        val val3 = params[3]

        val source: CharArray = encodedChars

        var result = CharArray(len)
        var i = 0
        var val2 = 0.toChar()
        var val1: CharArray

        System.arraycopy(source, offset, result, 0, len)
        if (xorArray != null) {
            val1 = result // intermediate result
            result = CharArray(len)
            // Each output char is twice its input char minus the previous output char, plus one
            // where the matching byte is 1. For example, inputs 50 and 60 with bytes 0 and 1 give
            // 100, then 121 - 100 = 21. xorArray must hold at least len bytes.
            while (i < len) {
                result[i] = if (xorArray[i] != 1.toByte()) {
                    (((val1[i].toInt() shl 1) - val2.toInt()).toChar())
                } else {
                    (((val1[i].toInt() shl 1) + 1 - val2.toInt()).toChar())
                }
                val2 = result[i]
                i++
            }
        }

        // Rotates left by val3, which must not exceed len. With len 5 and val3 2, abcde becomes
        // cdeab.
        if (val3 > 0) {
            val1 = result // intermediate result
            result = CharArray(len)
            System.arraycopy(val1, 0, result, 0, len)
            System.arraycopy(val1, 0, result, len - val3, val3)
            System.arraycopy(val1, val3, result, 0, len - val3)
        }

        if (xorFlag) {
            val1 = result // intermediate result
            result = CharArray(len)
            i = 0
            while (i < len) {
                result[i] = val1[len - i - 1]
                i++
            }
        }

        // Shifts every char down by the subtrahend, in place.
        if (subtrahend > 0) {
            i = 0
            while (i < len) {
                val1 = result // intermediate result
                result[i] = (val1[i].toInt() - subtrahend).toChar()
                i++
            }
        }
        return String(result)
    }

    private fun initEncodedChars(): CharArray {
        val result = CharArray(0)
        return result
    }

    object CallbackHolder {

        /**
         * One global slot, open to reads and writes from anywhere. It is null until something
         * assigns it.
         */
        var navigationCallback: NavigationCallback? = null
    }
}
