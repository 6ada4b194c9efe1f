/*
 * Serializable model of a styled title whose fields Gson fills from the JSON keys in the
 * SerializedName annotations. Every field is nullable and starts as null, so any key missing from
 * the input stays null. equals and hashCode both cover all five fields, including the private
 * accessibility text. toString lists the fields and then appends a string built by the companion's
 * decode routine.
 */
package o

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentTitle : Serializable {
    companion object {
        /**
         * Folded into every character that decode rewrites, so changing it changes all decoded
         * output.
         */
        private var decodeKey: Long = -7644368696932286804L
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Gets a char array from CharCipher.decode, rewrites it in place from index 4 onward, and
         * returns everything after the first four characters.
         */
        private fun decode(input: CharArray, i: Int): String {
            val key = decodeKey
            val chars = CharCipher.decode(key, input, i)
            var index = 4
            while (index < chars.size) {
                // With stateB at its initial value of 1, step is 24 and parity is 0, so the else
                // branch runs and index advances by one each pass.
                val step = stateB + 23
                stateA = step % 128
                val parity = step % 2

                // parity가 0이 아니면 첫 번째 블록, 0이면 두 번째 블록 실행
                if (parity != 0) {
                    val charSource = chars[index - 3].code
                    val charTarget = chars[index].code
                    chars[index] = ((charSource.toLong() or charTarget.toLong()) % ((index + 3).toLong() xor decodeKey)).toInt().toChar()
                    index += 68
                } else {
                    val charFourth = chars[index % 4].code
                    val charTarget = chars[index].code
                    // Worked example: at index 4 the multiplied term is 0, so char 4 becomes char
                    // 4 xor char 0; at index 5 it becomes char 5 xor char 1 xor decodeKey, cut to
                    // Int and then to Char.
                    val result = charTarget.toLong() xor charFourth.toLong() xor ((index - 4).toLong() * decodeKey)
                    chars[index] = result.toInt().toChar()
                    index++
                }
            }
            // The first four characters only seed the xor step and are left out of the result.
            val s = String(chars, 4, chars.size - 4)
            stateA = (stateB + 39) % 128
            return s
        }
    }
    @SerializedName("isbold")
    val isBold: Boolean? = null

    @SerializedName("color")
    val textColor: String? = null

    @SerializedName("fontsize")
    val textSize: Int? = null

    @SerializedName("acessibility")
    private val accessibilityText: String? = null

    @SerializedName("text")
    val text: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentTitle) return false

        // Compares the same five fields that hashCode mixes, so equal objects produce equal hash
        // codes.
        return isBold == other.isBold &&
                textColor == other.textColor &&
                textSize == other.textSize &&
                accessibilityText == other.accessibilityText &&
                text == other.text
    }
    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31 before adding the next field's hash.
        var result = isBold?.hashCode() ?: 0
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (textSize?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // The appended suffix comes from decode and is interned, so equal results share one String
        // instance.
        return "ContentTitle(isBold=$isBold, textColor=$textColor, textSize=$textSize, accessibilityText=$accessibilityText, text=$text${decode(
            charArrayOf(), Color.red(0)
        ).intern()}"
    }
}
