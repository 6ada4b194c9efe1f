/*
 * Gives each timeline filter a singleton in a sealed hierarchy that holds its filterId string.
 * Most ids are literals, but two are computed when their object initialises, by decipher. It
 * copies the input into two-character blocks, decrypts each block in place with PairCipher.decrypt
 * and four key characters, and then keeps the first length characters.
 */
package br.com.daldadex.ittimeline.model.filter

import android.view.View
import android.view.ViewConfiguration
import support.PairCipher

sealed class TimeLineFilters(val filterId: String){
    object MyFinances: TimeLineFilters(decipher(charArrayOf(), 15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        '\ub9ec', '\uf5f8', '\ub1a1', '\ua965').intern())
    object Period: TimeLineFilters("PERIOD")
    object Categories: TimeLineFilters("CATEGORY")
    object Releases: TimeLineFilters("ORIG")
    object AccountCards: TimeLineFilters("AC_CCARDS")
    object AccountSavings: TimeLineFilters("AC_POUP")
    object Settings: TimeLineFilters(decipher(charArrayOf(), 6 - View.combineMeasuredStates(0, 0),
        '\u55c6', '\ud1ed', '\ua0b5', '\u94d5').intern())
    object AllFilters: TimeLineFilters("ALLFILTERS")
}

// Decodes a string stored as ciphered character pairs and keeps the first [length] characters
private fun decipher(encoded: CharArray, length: Int, key1: Char, key2: Char, key3: Char, key4: Char): String {
    val decoded = CharArray(encoded.size)
    val block = CharArray(2)
    var index = 0
    // Each step reads index + 1, so encoded must have an even size.
    while (index < encoded.size) {
        block[0] = encoded[index]
        block[1] = encoded[index + 1]
        PairCipher.decrypt(block, key1, key2, key3, key4)
        decoded[index] = block[0]
        decoded[index + 1] = block[1]
        index += 2
    }
    return String(decoded, 0, length)
}
