/*
 * Reformats money-style text typed into a field. It returns the previous response whenever the
 * input is rejected, so the field keeps its last valid state. formatInput moves the character at
 * dotIndex to the end, strips two separator strings and limits the length. parseFormatted then
 * reads the last two digits as the decimal part and formats the result with at most two fraction
 * digits. dotIndex lives in this shared object, so setDotIndex affects every caller and must be
 * set before formatInput.
 */
package app

import java.text.NumberFormat
import o.NumberFormats

object ValueFormatter {
    private lateinit var key: CharArray
    /**
     * -1 means no character is moved; any other value must be a valid index into the field text,
     * or value[dotIndex] throws.
     */
    private var dotIndex: Int

    init {
        initKey()
        dotIndex = -1
    }

    fun setDotIndex(index: Int) {
        dotIndex = index
    }

    fun formatInput(
        currentFormatValue: FormatValueResponse,
        fieldText: String
    ): FormatValueResponse {
        // Text equal to the last formatted output returns the same response without reparsing.
        if (fieldText == currentFormatValue.valueFormatted) {
            return currentFormatValue
        }

        var value = fieldText

        // The character at dotIndex is cut out and appended at the end, e.g. "1234" with dotIndex
        // 1 becomes "134" plus "2", giving "1342".
        val splitedValue = if (dotIndex > -1) {
            val splited = value[dotIndex].toString()
            value = value.removeRange(dotIndex, dotIndex + 1)
            splited
        } else {
            ""
        }
        // A moved character that is not numeric rejects the whole edit.
        if (splitedValue.isNotEmpty() && !isNumeric(splitedValue)) {
            return currentFormatValue
        }
        var s = value
        s = (s + splitedValue)
            .replace(decode(ByteArray(0), false, intArrayOf()).intern(), "")
            .replace(decode(ByteArray(0), true, intArrayOf()).intern(), "")
        // The limit counts characters after stripping, so "1234567890" (10) is rejected.
        return if (s.length > 9) {
            currentFormatValue
        } else {
            // If the text does not parse, the prior response is returned.
            parseFormatted(s) ?: currentFormatValue
        }
    }

    /**
     * Builds a fresh formatter on each call, capped at two fraction digits.
     */
    fun formatValue(value: Double): String {
        val baseValue = NumberFormats.decimal()
        baseValue.maximumFractionDigits = 2
        return baseValue.format(value)
    }

    fun parseFormatted(value: String): FormatValueResponse? {
        val cleanedValue = value
            .replace(decode(ByteArray(0), true, intArrayOf()).intern(), "")
            .replace(decode(ByteArray(0), false, intArrayOf()).intern(), "")

        return if (cleanedValue.isNotEmpty() && isNumeric(cleanedValue)) {
            // The last two digits are taken as the decimal part.
            val padded = cleanedValue.padStart(2, '0')
            val integerPart = padded.substring(0, padded.length - 2)
            val decimals = padded.substring(padded.length - 2, padded.length)
            val valueInDouble = parseValue("$integerPart.$decimals")

            val baseValue: NumberFormat = NumberFormats.decimal()

            baseValue.maximumFractionDigits = 2
            val valueFormatted = baseValue.format(valueInDouble)

            FormatValueResponse(
                valueInDouble = valueInDouble,
                valueFormatted = valueFormatted
            )
        } else {
            null
        }
    }

    /**
     * Empty input is false. After stripping the separators and edge whitespace, only digits are
     * accepted, and a string that becomes empty counts as numeric because the pattern allows zero
     * digits.
     */
    fun isNumeric(string: String): Boolean {
        return if (string.isEmpty()) {
            false
        } else {
            val onlyNumbers = string
                .replace(decode(ByteArray(0), true, intArrayOf()).intern(), "")
                .replace(decode(ByteArray(0), false, intArrayOf()).intern(), "")
                .trim()
            Regex("^[0-9]*$").matches(onlyNumbers)
        }
    }

    /**
     * Unparsable text yields 0.0 instead of throwing.
     */
    private fun parseValue(value: String): Double {
        return try {
            value.toDouble()
        } catch (exception: NumberFormatException) {
            0.0
        }
    }

    // Decodes an obfuscated string from a slice of the key table.
    private fun decode(byteArray: ByteArray?, bOrder: Boolean, shiftArray: IntArray): String {
        val keyIndex = shiftArray[0]
        val len = shiftArray[1]
        val chksum = shiftArray[2]
        val mode = shiftArray[3]
        var arrayOfChar: CharArray = key.copyOfRange(keyIndex, keyIndex + len)
        if (byteArray != null) {
            val arrayOfChar2 = CharArray(len)
            var k = 0
            for (i in 0 until len) {
                if (byteArray[i].toInt() == 1) {
                    arrayOfChar2[i] = ((arrayOfChar[i].code shl 1) + 1 - k).toChar()
                } else {
                    arrayOfChar2[i] = ((arrayOfChar[i].code shl 1) - k).toChar()
                }
                k = arrayOfChar2[i].code
            }
            arrayOfChar = arrayOfChar2
        }
        if (mode > 0) {
            val arrayOfChar3 = CharArray(len)
            System.arraycopy(arrayOfChar, 0, arrayOfChar3, 0, len)
            System.arraycopy(arrayOfChar3, 0, arrayOfChar, len - mode, mode)
            System.arraycopy(arrayOfChar3, mode, arrayOfChar, 0, len - mode)
        }
        if (bOrder) {
            val arrayOfChar2 = CharArray(len)
            for (i in 0 until len) {
                arrayOfChar2[i] = arrayOfChar[len - i - 1]
            }
            arrayOfChar = arrayOfChar2
        }
        if (chksum > 0) {
            for (i in 0 until len) {
                arrayOfChar[i] = arrayOfChar[i] - shiftArray[2]
            }
        }
        return String(arrayOfChar)
    }

    private fun initKey() {
        key = charArrayOf('\u0018', '\u0017')
    }

    /**
     * formatInput compares valueFormatted with the field text to detect unchanged input.
     */
    data class FormatValueResponse(
        val valueInDouble: Double,
        val valueFormatted: String
    )
}
