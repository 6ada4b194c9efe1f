/*
 * Holds one guidance question as Gson maps it from JSON: a code, a description, a list of answer
 * options, button text and a deeplink, all exposed read-only. Each getter returns its backing
 * field unchanged while also updating the shared counters in the companion object. equals and
 * hashCode work over the same five fields, so value-equal responses hash alike. toString lists
 * every field and appends the output of the companion's decode helper.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class GuidanceQuestionResponse {
    /**
     * Each field is a null-initialised val that Gson sets by reflection from the JSON key named in
     * its annotation, so a key absent from the JSON leaves its field null.
     */
    @SerializedName("codigo_questao")
    private val codeValue: String? = null

    @SerializedName("descricao_questao")
    private val descriptionValue: String? = null

    @SerializedName("alternativa_questao")
    private val questionsValue: ArrayList<QuestionOptionResponse>? = null

    @SerializedName("texto_botao")
    private val buttonDescriptionValue: String? = null

    @SerializedName("deeplink")
    private val deeplinkValue: String? = null

    val code: String?
        get() {
            counterB = (counterA + 31) % 128
            val value = codeValue
            counterA = (counterB + 101) % 128
            return value
        }

    val description: String?
        get() {
            counterA = (counterB + 99) % 128
            return descriptionValue
        }

    val questions: ArrayList<QuestionOptionResponse>?
        get() {
            counterB = (counterA + 87) % 128
            val value = questionsValue
            counterB = (counterA + 9) % 128
            return value
        }

    val buttonDescription: String?
        get() {
            counterA = (counterB + 51) % 128
            val value = buttonDescriptionValue
            counterA = (counterB + 13) % 128
            return value
        }

    val deeplink: String?
        get() {
            counterB = (counterA + 65) % 128
            return deeplinkValue
        }

    /**
     * Fields are compared in the order code, description, questions, button text, deeplink, and
     * the first mismatch returns false; questions uses ArrayList equality, so the same options in
     * a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is GuidanceQuestionResponse) {
            val response = other
            if (codeValue == response.codeValue) {
                counterB = (counterA + 125) % 128
                if (descriptionValue != response.descriptionValue) {
                    counterA = (counterB + 83) % 128
                    return false
                }
                counterA = (counterB + 5) % 128
                if (questionsValue != response.questionsValue) {
                    counterA = (counterB + 83) % 128
                    return false
                }
                if (buttonDescriptionValue == response.buttonDescriptionValue &&
                    deeplinkValue == response.deeplinkValue
                ) {
                    return true
                }
            }
        }
        // Reached when other is not a GuidanceQuestionResponse, or when the code, the button text
        // or the deeplink differs.
        counterA = (counterB + 83) % 128
        return false
    }

    /**
     * A null field counts as 0 and the five hashes are folded with multiplier 31 in Int arithmetic
     * that wraps on overflow; for example, if only code is non-null with hash h, the result is h
     * times 31^4, which is h times 923521.
     */
    override fun hashCode(): Int {
        val codeHash = codeValue?.let {
            counterA = (counterB + 93) % 128
            it.hashCode()
        } ?: 0
        val descriptionHash = descriptionValue?.hashCode() ?: run {
            counterB = (counterA + 29) % 128
            0
        }
        val questionsHash = questionsValue?.hashCode() ?: 0
        val buttonHash = buttonDescriptionValue?.hashCode() ?: 0
        val deeplinkHash = deeplinkValue?.let {
            counterA = (counterB + 103) % 128
            it.hashCode()
        } ?: 0
        return (((codeHash * 31 + descriptionHash) * 31 + questionsHash) * 31 + buttonHash) * 31 + deeplinkHash
    }

    override fun toString(): String {
        // The decode result is interned and appended after the deeplink value; its two key
        // arguments come from ViewConfiguration values shifted right by 16 bits.
        return "GuidanceQuestionResponse(code=$codeValue, description=$descriptionValue, questions=$questionsValue, buttonDescription=$buttonDescriptionValue, deeplink=$deeplinkValue${decode(charArrayOf(), charArrayOf(), (52099 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 2057555359, charArrayOf()).intern()}"
            .apply {
                counterB = (counterA + 37) % 128
            }
    }

    companion object {
        /**
         * These three values are XORed into every output character of decode, together with the
         * per-index key element.
         */
        private var keyChar = 0.toChar()
        private var keyInt = 0
        private val keyLong = -143229911916866697L

        // Decodes an obfuscated string, stepping both key arrays once per character.
        private fun decode(
            input: CharArray,
            arrayCopyA: CharArray,
            keyA: Char,
            keyB: Int,
            arrayCopyB: CharArray
        ): String {
            counterA = (counterB + 85) % 128
            // The key adjustments below change copies, so the caller's arrays stay as they were.
            val localA = arrayCopyA.copyOf()
            val localB = arrayCopyB.copyOf()
            // Requires arrayCopyA to hold at least one element and arrayCopyB at least three;
            // otherwise this indexing throws ArrayIndexOutOfBoundsException.
            localA[0] = (localA[0].code xor keyA.code).toChar()
            localB[2] = (localB[2].code + keyB).toChar()
            val result = CharArray(input.size)
            for (index in result.indices) {
                counterA = (counterB + 9) % 128
                // The key element for each character is localA[(index + 3) % 4], so localA needs
                // at least four elements; index 0 reads localA[3], and index 1 reads localA[0].
                KeyStream.advance(localA, localB, index)
                // The XOR is computed in Long, then toInt and toChar keep only the low 16 bits as
                // the output character.
                result[index] = (
                    input[index].code.toLong() xor
                        localA[(index + 3) % 4].code.toLong() xor
                        keyLong xor
                        keyInt.toLong() xor
                        keyChar.code.toLong()
                    ).toInt().toChar()
            }
            return String(result)
        }

        // Counters updated on each access; they do not affect any returned value.
        private var counterA = 1
        /**
         * Every update reduces the counters modulo 128, so after any access both stay within 0 to
         * 127.
         */
        private var counterB = 0
    }
}
