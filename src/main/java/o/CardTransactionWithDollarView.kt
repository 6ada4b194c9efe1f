/*
 * Rebuilds a string from an array of packed ints. Each pair of ints becomes four chars. These
 * chars go through BlockCipher.process together with a copy of keyTable and are laid into the
 * result in order. Only the first i chars are kept.
 */
package o

class CardTransactionWithDollarView(private val screen: CardScreen) {

    private companion object {
        private var `slot` = 1
        private var state = 0

        private var keyTable :IntArray = intArrayOf()

        // Decodes a string packed as pairs of ints.
        private
        fun decodeInts(ints: IntArray, i: Int): String {
            `slot` = (state + 81) % 128
            if ((state + 81) % 2 == 0) {
            } else {
            }
            val cs = CharArray(4)
            val cs1 = CharArray(ints.size shl 1)
            val is1 = keyTable.copyOf()
            var i3 = 0
            while (i3 < ints.size) {
                `slot` = (state + 89) % 128
                // Each int supplies two chars, its upper 16 bits and then its lower 16, so
                // 0x00410042 gives 'A' then 'B'. Because of this, ints must hold an even count.
                cs[0] = (ints[i3] shr 16).toChar()
                cs[1] = ints[i3].toChar()
                cs[2] = (ints[i3 + 1] shr 16).toChar()
                cs[3] = ints[i3 + 1].toChar()
                BlockCipher.process(cs, is1, false)
                var i8 = i3 shl 1
                cs1[i8] = cs[0]
                cs1[i8 + 1] = cs[1]
                cs1[i8 + 2] = cs[2]
                cs1[i8 + 3] = cs[3]
                i3 += 2
            }
            val s = String(cs1, 0, i)
            `slot` = (state + 67) % 128
            if ((state + 67) % 2 == 0) {
                return s
            }
            return s
        }
    }
}
