/*
 * Holds seven values bound to JSON keys by SerializedName, with image the only nullable one.
 * hashCode and toString are written by hand, and toString appends text built by the companion's
 * decrypt from char arrays, two seeds from View framework calls and three shared companion fields.
 */
package app

import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.util.Objects
import o.KeyStream

data class ResponseJsonTags(

    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("rateGradeRange")
    val rateGradeRange: List<RateGrade>,
    @SerializedName("thanksTitle")
    val thanksTitle: String,
    @SerializedName("thanksSubtitle")
    val thanksSubtitle: String,
    @SerializedName("accessibilityText")
    val thanksSubtitleAccessibilityText: String,
    @SerializedName("image")
    val image: String?

) {

    // Null-safe, since Gson may leave non-null fields unset
    override fun hashCode(): Int {
        // Folds each field's hash in declared order with multiplier 31, and Objects.hashCode gives
        // 0 for null. Int overflow wraps, and if every field were null the result stays 0.
        var result = Objects.hashCode(title)
        result = result * 31 + Objects.hashCode(subtitle)
        result = result * 31 + Objects.hashCode(rateGradeRange)
        result = result * 31 + Objects.hashCode(thanksTitle)
        result = result * 31 + Objects.hashCode(thanksSubtitle)
        result = result * 31 + Objects.hashCode(thanksSubtitleAccessibilityText)
        result = result * 31 + Objects.hashCode(image)
        return result
    }

    override fun toString(): String {
        return "ResponseJsonTags(title=$title, subtitle=$subtitle, rateGradeRange=$rateGradeRange, " +
            "thanksTitle=$thanksTitle, thanksSubtitle=$thanksSubtitle, " +
            "thanksSubtitleAccessibilityText=$thanksSubtitleAccessibilityText, image=$image" +
            decrypt(
                charArrayOf(),
                charArrayOf(),
                (View.MeasureSpec.getMode(0) + 8657).toChar(),
                -2082909374 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                charArrayOf()
            ).intern()
    }

    companion object {
        /**
         * Shared by every decrypt call; all three are XORed into each output char.
         */
        private var quoted: Char = '\u133e'
        private var mask: Int = 0
        private var zoom: Long = 0L

        // Decodes an obfuscated string constant
        private fun decrypt(data: CharArray, key: CharArray, keySeed: Char, stateSeed: Int, state: CharArray): String {
            // Works on clones, so the caller's arrays stay unchanged. State needs at least three
            // elements, and key at least four once data is non-empty.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (keySeed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + stateSeed).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 reads key slot 3 and index 1 reads slot 0, rotating through four slots.
                // toChar keeps the low 16 bits.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor zoom xor
                    mask.toLong() xor quoted.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
