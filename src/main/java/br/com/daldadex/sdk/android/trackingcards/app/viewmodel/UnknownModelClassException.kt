package br.com.daldadex.sdk.android.trackingcards.app.viewmodel

import android.view.View
import o.CharCipher

/**
 * Thrown when a model class is requested that cannot be handled.
 */
class UnknownModelClassException(modelClass: Class<*>) :
    RuntimeException(
        decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern() + modelClass.name
    ) {

    companion object {

        private var flowState = 0
        private var flowCounter = 1
        private const val KEY = 4743794009579136390L

        // Decodes the chars, then unmixes everything after the first four chars with those four and the key
        private fun decode(encoded: CharArray, offset: Int): String {
            flowCounter = (flowState + 111) % 128
            val chars = CharCipher.decode(KEY, encoded, offset)
            var index = 4
            while (index < chars.size) {
                flowState = (flowCounter + 9) % 128
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
                        ((index - 4) * KEY)).toInt().toChar()
                index++
                flowCounter = (flowState + 61) % 128
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
