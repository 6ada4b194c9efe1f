/*
 * Keeps four key chars and two counters in a companion, along with a routine that rebuilds text
 * two characters at a time. Each pair goes to CharPairCipher.decrypt along with the four keys. The
 * companion's init fills the keys through CardSelected() before the decoder can be reached.
 */
package o

class PointProgramContemplatedCardContent(
    private val BottomSheetCardBindingKtx: getActiveIndicatorSize
) {

    companion object GradientCard1 {
        private var BaseActivity: Char = '\u0000'
        private var CardSelected: Char = '\u0000'
        private var GradientCard0: Char = '\u0000'
        private var GradientDnsDTO: Char = '\u0000'
        private var Phones: Int = 1
        private var TextIconView: Int = 0

        init {
            CardSelected()
            // With Phones starting at 1, step is 4, which is even, so the throw is skipped when
            // the companion first loads.
            val step = Phones + 3
            TextIconView = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string two characters at a time with the key characters.
        private fun GradientDnsDTO(input: CharArray, length: Int): String {
            // input needs an even number of chars, because each pass reads index and index + 1.
            // length must not exceed input.size, since it trims the output.
            val output = CharArray(input.size)
            val pair = CharArray(2)
            var index = 0
            while (index < input.size) {
                val step = Phones + 19
                TextIconView = step % 128
                pair[0] = input[index]
                val next = index + 1
                pair[1] = input[next]
                // The result is read back from pair after the call. That two-slot buffer is reused
                // for every step, so each result is copied into output before the next pair
                // overwrites it.
                CharPairCipher.decrypt(pair, CardSelected, GradientCard0, GradientDnsDTO, BaseActivity)
                output[index] = pair[0]
                output[next] = pair[1]
                index += 2
                val after = Phones + 19
                TextIconView = after % 128
            }
            // Slots past length are dropped, which lets a padded even-sized input yield an
            // odd-length string.
            return String(output, 0, length)
        }

        /**
         * None of these assignments reads another field, so their order does not matter.
         */
        private fun CardSelected() {
            GradientDnsDTO = '\uc099'
            GradientCard0 = '\uff7b'
            BaseActivity = '\udc66'
            CardSelected = '\u3f8b'
        }
    }
}
