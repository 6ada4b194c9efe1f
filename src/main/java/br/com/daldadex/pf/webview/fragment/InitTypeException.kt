/*
 * A RuntimeException that only carries its message. Its private companion holds four char keys and
 * a decoder that feeds the source through PairCipher.decrypt two chars at a time and joins the
 * results into one string.
 */
package br.com.daldadex.pf.webview.fragment

import support.PairCipher

class InitTypeException(message: String)
: RuntimeException(message) {
    private companion object {
        var fourthKey: Char = '\ube9f'
        var secondKey: Char = '\u3faf'
        var firstKey: Char = '\ud092'
        var thirdKey: Char = '\ufc6e'
        var counterSeed: Int = 0
        var counterState: Int = 1

        // Decodes the source two chars at a time and keeps the first `length` chars.
        fun decode(source: CharArray, length: Int): String {
            counterState = (counterSeed + 31) % 128
            var index: Int = 0
            val pair = CharArray(2)
            val output = CharArray(source.size)
            // Each pass reads source[index + 1], so the source must have an even size. An odd size
            // ends with ArrayIndexOutOfBoundsException on the last pass.
            while (index < source.size) {
                pair[0] = source[index]
                pair[1] = source[index + 1]
                PairCipher.decrypt(
                    pair,
                    firstKey,
                    secondKey,
                    thirdKey,
                    fourthKey
                )
                output[index] = pair[0]
                output[index + 1] = pair[1]
                index += 2
                counterState = (counterSeed + 29) % 128
            }
            // Only the first length chars are kept. The length must not exceed source.size, or the
            // String constructor throws.
            return String(output, 0, length)
        }
    }
}
