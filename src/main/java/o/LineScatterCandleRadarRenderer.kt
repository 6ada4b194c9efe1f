/*
 * Holds one styled text item read from JSON by Gson, with each field bound to a lowercase key such
 * as isbold or fontsize, and is Serializable so it can travel as a whole. Getters expose bold,
 * color, font size and text, while accessibility is only used by equals, hashCode and toString.
 * equals and hashCode both walk the five fields in the same order with null-safe comparisons, so
 * equal items get equal hashes. The companion holds a character table and a decoder used by
 * toString, plus two counters the methods advance.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * class responsável por definir conteudo.
 */
class LineScatterCandleRadarRenderer : Serializable {
    /**
     * atributo que define o estilo.
     */
    @SerializedName("isbold")
    private var isBold: Boolean? = null

    /**
     * Kept as the string Gson reads; nothing in this class parses it.
     */
    @SerializedName("color")
    private var color: String? = null

    /**
     * atributo que define o tamanho da fonte.
     */
    @SerializedName("fontsize")
    private var fontSize: Int? = null

    /**
     * attributo que armazena acessibilidade.
     */
    @SerializedName("acessibility")
    private var accessibility: String? = null

    /**
     * attributo que armazena texto.
     */
    @SerializedName("text")
    private var text: String? = null

    /**
     * Returns the stored value unchanged; null means the isbold key was absent or null in the
     * JSON.
     */
    fun getBold(): Boolean? {
        val next = firstCounter + 59
        secondCounter = next % 128
        val value = isBold
        if (next % 2 != 0) {
            (null as Array<*>?)!!.size
        }
        val after = secondCounter + 15
        firstCounter = after % 128
        return value
    }

    fun getColor(): String? {
        val next = secondCounter + 99
        firstCounter = next % 128
        val value = color
        val after = firstCounter + 25
        secondCounter = after % 128
        if (after % 2 != 0) {
            (null as LineScatterCandleRadarRenderer?)!!.superHashCode()
        }
        return value
    }

    /**
     * Font size as read from JSON; null when the key is absent, so callers need their own
     * fallback.
     */
    fun getFontSize(): Int? {
        val next = secondCounter + 3
        firstCounter = next % 128
        val value = fontSize
        if (next % 2 == 0) {
            43 / 0
        }
        return value
    }

    fun getText(): String? {
        val next = secondCounter + 75
        firstCounter = next % 128
        val value = text
        if (next % 2 == 0) {
            (null as Array<*>?)!!.size
        }
        return value
    }

    /**
     * Compares by value: identity first, then type, then isBold, color, fontSize, accessibility
     * and text in that order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val next = firstCounter + 35
        secondCounter = next % 128
        if (next % 2 != 0) {
            15 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other is LineScatterCandleRadarRenderer) {
            val boldCheck = firstCounter + 87
            secondCounter = boldCheck % 128
            if (boldCheck % 2 != 0) {
                val same = isBold == other.isBold
                (null as LineScatterCandleRadarRenderer?)!!.superHashCode()
                if (!same) {
                    return false
                }
            } else if (isBold != other.isBold) {
                return false
            }
            // String == is null-safe, so two missing colors count as equal.
            if (color == other.color) {
                val fontCheck = secondCounter + 65
                firstCounter = fontCheck % 128
                if (fontCheck % 2 == 0) {
                    val same = fontSize == other.fontSize
                    (null as LineScatterCandleRadarRenderer?)!!.superHashCode()
                    if (!same) {
                        return false
                    }
                } else if (fontSize != other.fontSize) {
                    return false
                }
                if (accessibility == other.accessibility) {
                    val textCheck = firstCounter + 105
                    secondCounter = textCheck % 128
                    if (textCheck % 2 != 0) {
                        val same = text == other.text
                        (null as LineScatterCandleRadarRenderer?)!!.superHashCode()
                        return same
                    }
                    // With the first four fields equal, the result rests on text alone.
                    return text == other.text
                }
            }
            // Reached when color or accessibility differ.
            return false
        }
        // other is null or not this type.
        return false
    }

    /**
     * Folds the five fields into a base-31 polynomial with nulls as 0, in the same order equals
     * compares them, so equal objects hash alike. Example: with only fontSize 2 set,
     * ((0*31+0)*31+2) is 2, then *31 twice for accessibility and text gives 1922; with only text
     * "a" set the result is 97.
     */
    override fun hashCode(): Int {
        val bold = isBold
        val boldHash = if (bold != null) {
            val next = secondCounter + 75
            firstCounter = next % 128
            bold.hashCode()
        } else {
            0
        }

        val currentColor = color
        val colorHash = if (currentColor != null) {
            val next = secondCounter + 39
            firstCounter = next % 128
            if (next % 2 != 0) {
                currentColor.hashCode()
            } else {
                val value = currentColor.hashCode()
                38 / 0
                value
            }
        } else {
            0
        }

        val size = fontSize
        val fontHash = if (size != null) {
            size.hashCode()
        } else {
            val next = secondCounter + 17
            firstCounter = next % 128
            0
        }

        val currentAccessibility = accessibility
        val accessibilityHash = if (currentAccessibility == null) {
            val next = firstCounter + 59
            secondCounter = next % 128
            0
        } else {
            currentAccessibility.hashCode()
        }

        val currentText = text
        // Int overflow simply wraps here, as is usual for hash codes.
        val result = (((boldHash * 31 + colorHash) * 31 + fontHash) * 31 + accessibilityHash) * 31 +
                (if (currentText != null) currentText.hashCode() else 0)

        val done = firstCounter + 111
        secondCounter = done % 128
        return result
    }

    override fun toString(): String {
        // Lists all five fields under the label ContentItem and appends an interned suffix
        // produced by decodeString.
        val result = "ContentItem(isBold=$isBold, color=$color, fontSize=$fontSize, accessibility=$accessibility, text=$text" +
                decodeString(byteArrayOf(), true, intArrayOf()).intern()
        val next = secondCounter + 25
        firstCounter = next % 128
        return result
    }

    /**
     * Gives the identity-based hash of Any, bypassing the field-based override above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * State shared by every instance: the table decodeString copies from, and two counters kept in
     * 0..127 by the modulo in each update.
     */
    companion object {

        /**
         * tabela de caracteres do decodificador.
         */
        private val charTable = charArrayOf(20.toChar())

        /**
         * contadores que alternam os desvios do fluxo.
         */
        private var firstCounter = 1

        private var secondCounter = 0

        /**
         * params supplies start, length, a subtrahend and a rotation count in that order. length
         * chars are copied from charTable at start, then optionally chained through flags,
         * rotated, reversed and reduced by the subtrahend.
         */
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            var index = 0
            val start = params[0]
            val length = params[1]
            val diff = params[2]
            val bitShift = params[3]
            val chars = charTable
            var optimizedCharArray = CharArray(length)
            System.arraycopy(chars, start, optimizedCharArray, 0, length)

            if (flags != null) {
                val charArray2 = CharArray(length)
                var previous = '\u0000'
                var i = 0
                while (i < length) {
                    if (flags[i].toInt() == 1) {
                        // Each char becomes twice its code, plus one where the flag is 1, minus
                        // the previous output char; for example, code 10 after a previous 3 with
                        // flag 1 gives 21 - 3 = 18.
                        charArray2[i] = ((optimizedCharArray[i].code shl 1) + 1 - previous.code).toChar()
                        val next = secondCounter + 117
                        firstCounter = next % 128
                    } else {
                        charArray2[i] = ((optimizedCharArray[i].code shl 1) - previous.code).toChar()
                        val next = firstCounter + 9
                        secondCounter = next % 128
                    }
                    // The chain uses the output char, not the input, as the previous value for the
                    // next step.
                    previous = charArray2[i]
                    i++
                }
                optimizedCharArray = charArray2
            }
            if (bitShift > 0) {
                val next = secondCounter + 57
                firstCounter = next % 128
                if (next % 2 == 0) {
                    val tempArray = CharArray(length)
                    System.arraycopy(optimizedCharArray, 1, tempArray, 1, length)
                    val remainder = length shl bitShift
                    System.arraycopy(tempArray, 1, optimizedCharArray, remainder, bitShift)
                    System.arraycopy(tempArray, bitShift, optimizedCharArray, 1, length ushr bitShift)
                } else {
                    val tempArray = CharArray(length)
                    System.arraycopy(optimizedCharArray, 0, tempArray, 0, length)
                    // Left rotation by bitShift: the first bitShift chars move to the end, so
                    // abcde with bitShift 2 becomes cdeab.
                    val remainder = length - bitShift
                    System.arraycopy(tempArray, 0, optimizedCharArray, remainder, bitShift)
                    System.arraycopy(tempArray, bitShift, optimizedCharArray, 0, remainder)
                }
            }
            if (reverse) {
                val reversedArray = CharArray(length)
                var position = 0
                while (position < length) {
                    val next = firstCounter + 85
                    secondCounter = next % 128
                    if (next % 2 != 0) {
                        reversedArray[position] = optimizedCharArray[(length + position) / 0]
                        position += 89
                        continue
                    }
                    // Mirrors the index, so position 0 takes the last char.
                    reversedArray[position] = optimizedCharArray[length - position - 1]
                    position++
                }
                optimizedCharArray = reversedArray
            }
            if (diff > 0) {
                while (index < length) {
                    val next = firstCounter + 35
                    secondCounter = next % 128
                    if (next % 2 != 0) {
                        optimizedCharArray[index] = (optimizedCharArray[index].code / params[2]).toChar()
                        index += 109
                        continue
                    }
                    // Subtracts params[2] from each char code; Char minus Int wraps around below
                    // zero.
                    optimizedCharArray[index] = optimizedCharArray[index] - params[2]
                    index++
                }
            }
            return String(optimizedCharArray)
        }
    }
}
