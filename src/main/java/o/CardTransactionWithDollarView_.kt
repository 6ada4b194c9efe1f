/*
 * Wraps a CardScreen, and isDefault forwards to it. A private helper rebuilds a string from a char
 * array by mixing each char with its position, the number i and dataKey, and keeps only the low 16
 * bits of each result as the new char.
 */
package o

class CardTransactionWithDollarView_(private val screen: CardScreen) {
    private companion object {
        private var `index` = 0
        private var state = 1
        private const val dataKey = 4970912266522155369L

        // Decodes a string by xor-ing each char with its position and a key.
        private
        fun decodeChars(cs: CharArray, i: Int): String {
            state = (`index` + 29) % 128
            val cs1 = CharArray(cs.size)
            var i4 = 0
            while (i4 < cs.size) {
                state = (`index` + 123) % 128
                if ((`index` + 123) % 2 == 0) {

                    cs1[i4] = (((cs[i4].code xor (i4 + i)).toLong() % dataKey)).toInt().toChar()
                    i4 += 21
                } else {

                    cs1[i4] = (((cs[i4].code xor (i4 * i)).toLong() xor dataKey)).toInt().toChar()
                    ++i4
                }
            }
            return String(cs1)
        }
    }

    fun isDefault(): Boolean {
        var z: Boolean
        `index` = (state + 121) % 128
        if ((state + 121) % 2 != 0) {
            z = screen.isDefault()
            val array = (null as Array<Any?>?)!!.size
        } else {
            z = screen.isDefault()
        }
        return z
    }
}
