/*
 * Holds a guidance question with its options, button text and deep link, and compares and hashes
 * all five properties. Its toString lists the properties and appends a suffix that decodeString
 * builds on every call from the one-element keyChars array and a fixed table. The decoder copies a
 * slice of keyChars and may rewrite each char from the one before it. It then rotates, reverses
 * and shifts the chars, in that order.
 */
package app

import br.com.daldadex.contestacao.data.model.QuestionOptionData
import java.util.ArrayList

/**
 * code is private, yet it still takes part in equals, hashCode and toString.
 */
class GuidanceQuestionData(private val code: String?, val description: String?, val optionDataResponse: ArrayList<QuestionOptionData>, var buttonDescription: String, var deepLink: String) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GuidanceQuestionData -> false
            else -> {
                // The nullable code and description compare equal when both sides are null.
                code == other.code &&
                        description == other.description &&
                        optionDataResponse == other.optionDataResponse &&
                        buttonDescription == other.buttonDescription &&
                        deepLink == other.deepLink
            }
        }

    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + optionDataResponse.hashCode()
        result = 31 * result + buttonDescription.hashCode()
        result = 31 * result + deepLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuidanceQuestionData(code=$code, description=$description, optionDataResponse=$optionDataResponse, buttonDescription=$buttonDescription, deepLink=$deepLink" +
                decodeString(byteArrayOf(1), true, intArrayOf(0, 1, 0, 1)).intern()
    }
    private companion object {
        var keyChars = charArrayOf(0x0014.toChar())
    }

    // Decodes an obfuscated string: strTable holds start, length, shift and rotation into keyChars.
    private fun decodeString(strBytes: ByteArray?, reverse: Boolean, strTable: IntArray): String {
        val start = strTable[0]
        val length = strTable[1]
        val shift = strTable[2]
        val rotation = strTable[3]
        // The slice must lie inside keyChars or copyOfRange throws. With a single key char, only
        // start 0 with length 1 fits.
        var str = keyChars.copyOfRange(start, start + length)
        if (strBytes != null) {
            val rawDecoded = CharArray(length)
            // chunk carries the code of the char just produced, so each output char depends on its
            // predecessor. It starts at 0 for the first char.
            var chunk = 0
            for (i in rawDecoded.indices) {
                // A flag byte of 1 adds one to the doubled code before chunk is subtracted; any
                // other byte leaves that out. strBytes needs at least length entries.
                rawDecoded[i] = when (strBytes[i] == 1.toByte()) {
                    true -> (((str[i].code * 2) + 1) - chunk).toChar()
                    false -> ((str[i].code * 2) - chunk).toChar()
                }
                chunk = rawDecoded[i].code
            }
            str = rawDecoded
        }
        // Rotates left by rotation places, moving the first rotation chars to the end: for length
        // 4 and rotation 1, positions 0,1,2,3 become 1,2,3,0. With length 1 the array stays the
        // same.
        if (rotation > 0) {
            val parts = str.copyOf()
            parts.copyInto(str, length - rotation, 0, rotation)
            parts.copyInto(str, 0, rotation, length)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in reversed.indices) {
                reversed[i] = str[length - i - 1]
            }
            str = reversed
        }
        // Subtracts strTable[2] from every char. A shift of zero or less skips this step.
        if (shift > 0) {
            for (i in 0 until length) {
                str[i] = str[i] - strTable[2]
            }
        }
        return String(str)
    }
}
