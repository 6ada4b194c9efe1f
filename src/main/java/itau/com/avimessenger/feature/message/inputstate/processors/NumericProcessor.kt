/*
 * Formats and restricts a decimal number field for the message input state. getFormattedText
 * strips mask characters, parses what remains as a Double and renders it with a NumberFormat. That
 * formatter's locale language and country both come from strings built by the companion's
 * CardSelected. The key listener limits typing to digits and the dot, and hint and cursor
 * placement are delegated to InputStateUtils.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils
import java.text.NumberFormat
import java.util.Locale
import itau.com.avimessenger.R

/**
 * Processador para campos numéricos decimais
 */
internal class NumericProcessor(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int
) : InputStateProcessor {

    override fun validate(text: String): Boolean {
        return Regex("").matches(text)
    }

    override fun getFormattedText(text: String): String {
        val textWithoutMask = InputStateUtils.removeNonAlphanumericCharacters(text)
        return if (textWithoutMask.isEmpty()) {
            ""
        } else {
            // Language and country are both built by CardSelected with the same arguments, so the
            // two come out equal.
            NumberFormat.getInstance(
                Locale(
                    CardSelected(byteArrayOf(), false, intArrayOf()).intern(),
                    CardSelected(byteArrayOf(), false, intArrayOf()).intern()
                )
            ).format(
                textWithoutMask.toDouble()
            )
        }
    }

    override fun getHint(): String {
        return InputStateUtils.getHintReplaceTwo(inputMaskData)
    }

    override fun getMessageErrorValidation(): Int =
        R.string.avi_messenger_input_state_numeric_type

    override fun getKeyListener(): BaseKeyListener {
        // Números de 0 a 9 e o ponto
        return DigitsKeyListener.getInstance("0123456789.")
    }

    override fun getFieldSize(): Int {
        return MAX_MESSAGE_FIELD_SIZE_INTEGER
    }

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        // Cursor placement is left entirely to the shared default in InputStateUtils.
        return InputStateUtils.getPositionCursorDefault(
            text, formatedText, cursorPosition, lastTextLength
        )
    }

    companion object {
        /**
         * Fixed limit returned by getFieldSize.
         */
        private const val MAX_MESSAGE_FIELD_SIZE_INTEGER = 15

        private val GradientDnsDTO = charArrayOf()

        // Decodifica um texto guardado na tabela GradientDnsDTO
        private fun CardSelected(bits: ByteArray?, reversed: Boolean, key: IntArray): String {
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var chars = CharArray(length)
            System.arraycopy(GradientDnsDTO, start, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    val doubled = chars[index].code shl 1
                    // Each code is doubled, plus one where the matching bit is 1, minus the
                    // previous result; for code 50, bit 1 and previous 40 this gives 61. bits must
                    // hold at least length entries.
                    decoded[index] = (if (bits[index].toInt() == 1) doubled + 1 - previous else doubled - previous).toChar()
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // Rotates left, so with rotation 2 "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = chars.copyOf()
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reversed) {
                chars = chars.reversedArray()
            }
            // The shift is subtracted last, after any reversal, from every char code.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
