/*
 * Holds one feedback-tag entry read by Gson (an inclusive min..max score range plus its colour,
 * texts, tag list and accessibility text) and exposes each field through a decode accessor. The
 * companion keeps a string decoder whose state is shared by every instance, and toString appends
 * its output to a field dump.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so callers read them only through the decode accessors; min and max are
 * compared inclusively against a score elsewhere.
 */
data class SensorService(

    @SerializedName("min")
    private val min: Int,

    @SerializedName("max")
    private val max: Int,

    @SerializedName("textColor")
    private val textColor: String,

    @SerializedName("text")
    private val text: String,

    @SerializedName("tags")
    private val tags: List<String>,

    @SerializedName("commentLabel")
    private val commentLabel: String,

    @SerializedName("placeholderComment")
    private val placeholderComment: String,

    @SerializedName("accessibilityText")
    private val textAccessibilityText: String
) {
    fun decodeMin() = min
    fun decodeMax() = max
    fun decodeTextColor() = textColor
    fun decodeText() = text
    fun decodeTags() = tags
    fun decodeCommentLabel() = commentLabel
    fun decodePlaceholderComment() = placeholderComment
    fun decodeAccessibilityText() = textAccessibilityText

    /**
     * The dump is labelled ResponseTags and ends with decryptString's output, whose seed and shift
     * come from Color.blue(0) and Drawable.resolveOpacity(0, 0).
     */
    override fun toString(): String {
        return "ResponseTags(min=$min, max=$max, textColor=$textColor, text=$text, tags=$tags, " +
            "commentLabel=$commentLabel, placeholderComment=$placeholderComment, " +
            "textAccessibilityText=$textAccessibilityText" +
            decryptString(
                charArrayOf(),
                charArrayOf(),
                (43505 - Color.blue(0)).toChar(),
                -1724728008 - Drawable.resolveOpacity(0, 0),
                charArrayOf()
            ).intern()
    }

    companion object {
        /**
         * These three companion fields are shared by all instances and are XORed into every
         * decoded character.
         */
        private var keyLong = 0L
        private var keyIndex = 0
        private var keyChar = '\u3076'

        // Decodes an encoded string; the seed and the shift adjust copies of the key and state first.
        private fun decryptString(encoded: CharArray, key: CharArray, keySeed: Char, shift: Int, state: CharArray): String {
            // Cloning keeps the caller's arrays unchanged while the seed, the shift and
            // KeyStream.advance modify the copies; key needs at least one slot and state at least
            // three.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (keyCopy[0].code xor keySeed.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                // The key copy is advanced before each character is read, so each output depends
                // on its index.
                KeyStream.advance(keyCopy, stateCopy, index)
                // Slot (index + 3) % 4 is used, so index 0 reads slot 3 and index 1 reads slot 0;
                // the result is truncated to a 16-bit Char.
                decoded[index] = (encoded[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                    keyLong xor keyIndex.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
