/*
 * Holds a QR code and a scheduling date as a Gson request body, with equality and hashing over
 * both fields. Its toString joins two labels from a private text decoder with the field values and
 * a closing parenthesis. The companion's rotationState and rotationStep counters change in several
 * methods but never feed any returned value.
 */
package o

import com.google.gson.annotations.SerializedName

internal class QrPaymentRequest(qrCode: String, schedulingDate: String) {
    /**
     * Gson reads and writes each annotated field under its JSON key, so changing a key changes the
     * wire format while renaming the property does not.
     */
    @SerializedName("qrcode")
    private val qrCode: String = qrCode

    @SerializedName("data_prevista_pagamento")
    private val schedulingDate: String = schedulingDate

    companion object {
        private var rotationState: Int = 1
        private var rotationStep: Int = 0
        private var keyChars: CharArray = charArrayOf()

        // Decodes a text stored in keyChars at the offset and length given by ints
        private fun unscrambleText(bytes: ByteArray?, flag: Boolean, ints: IntArray): String {
            // ints needs four entries: the offset into keyChars, the length, an amount subtracted
            // from each char, and a left-rotation count, applied after the optional bytes pass and
            // reversal.
            var i: Int
            val key = ints[0]
            val textLength = ints[1]
            val padding = ints[2]
            val maxCharCode = ints[3]

            var resultChars = CharArray(textLength)
            System.arraycopy(keyChars, key, resultChars, 0, textLength)

            // Each output char is twice the input char minus the previous output char, plus one
            // where the byte is 1; bytes must be at least textLength long.
            if (bytes != null) {
                rotationStep = (rotationState + 123) % 128

                var temp = CharArray(textLength)
                var prev = '\u0000'
                i = 0

                while (i < textLength) {
                    rotationStep = (rotationState + 37) % 128

                    if (bytes[i].toInt() != 1) {
                        val shiftedChar = resultChars[i].toInt() shl 1
                        temp[i] = (shiftedChar - prev.toInt()).toChar()
                    } else {
                        val shiftedChar = resultChars[i].toInt() shl 1
                        temp[i] = (shiftedChar + 1 - prev.toInt()).toChar()

                        rotationState = (rotationStep + 63) % 128
                    }
                    prev = temp[i]
                    i++
                }

                resultChars = temp
            }

            if (maxCharCode > 0) {
                val swap = CharArray(textLength)
                System.arraycopy(resultChars, 0, swap, 0, textLength)
                // Moves the first maxCharCode chars to the end: "abcde" with 2 becomes "cdeab".
                val halfLength = textLength - maxCharCode

                System.arraycopy(swap, 0, resultChars, halfLength, maxCharCode)
                System.arraycopy(swap, maxCharCode, resultChars, 0, halfLength)
            }

            // Reverses the buffer, so "cdeab" becomes "baedc".
            if (flag) {
                val reversed = CharArray(textLength)
                i = 0
                while (i < textLength) {
                    rotationState = (rotationStep + 71) % 128

                    reversed[i] = resultChars[textLength - i - 1]
                    i++
                }
                resultChars = reversed
            }

            if (padding > 0) {
                rotationStep = (rotationState + 93) % 128

                i = 0
                while (i < textLength) {
                    resultChars[i] = (resultChars[i].toInt() - ints[2]).toChar()
                    i++
                }
            }

            return String(resultChars)
        }
    }

    // Imitando equals() do Kotlin
    public override fun equals(other: Any?): Boolean {
        rotationState = (rotationStep + 79) % 128

        if (this === other) return true
        if (other !is QrPaymentRequest) return false

        if (qrCode != other.qrCode) {
            rotationState = (rotationStep + 41) % 128
            return false
        }
        if (schedulingDate != other.schedulingDate) return false

        return true
    }

    // Imitando hashCode() do Kotlin
    override fun hashCode(): Int {
        rotationState = (rotationStep + 83) % 128

        var result = qrCode.hashCode()
        // Uses both fields that equals compares, so equal requests always hash alike.
        result = 31 * result + schedulingDate.hashCode()

        rotationStep = (rotationState + 27) % 128

        return result
    }

    // Imitando toString() do Kotlin
    override fun toString(): String {
        val text = unscrambleText(null, true, intArrayOf()).intern() + qrCode +
            unscrambleText(byteArrayOf(), true, intArrayOf()).intern() + schedulingDate + ")"

        rotationStep = (rotationState + 107) % 128

        return text
    }
}
