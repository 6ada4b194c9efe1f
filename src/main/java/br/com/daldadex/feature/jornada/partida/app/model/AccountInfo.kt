/*
 * Immutable account record whose companion holds four fixed keys and a private helper that runs
 * PairCipher over a char array two chars at a time.
 */
package br.com.daldadex.feature.jornada.partida.app.model

import support.PairCipher

data class AccountInfo(
    val clientName: String,
    val ownership: String,
    val segment: String,
    val accountValidationDays: Int,
) {
    companion object {
        private val key1: Char = '\u65d3'

        private val key2: Char = '\ub997'

        private val key3: Char = '\ud7c7'

        private val key4: Char = '\ubed4'

        // Decodes a string stored as scrambled char pairs, keeping the first `length` chars.
        private fun unscramble(chars: CharArray, length: Int): String {
            val result = CharArray(chars.size)
            var i = 0
            while (i < chars.size) {
                // Requires an even-sized array, since an odd size makes chars[i + 1] go out of
                // bounds.
                val pair = charArrayOf(chars[i], chars[i + 1])
                // The pair is read back after this call, so decrypt is relied on to overwrite it
                // in place.
                PairCipher.decrypt(pair, key1, key2, key3, key4)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            // With 6 decoded chars and length 5, only the first 5 are returned.
            return String(result, 0, length)
        }
    }
}
