/*
 * Validates, formats and sets up keyboard input for a date field. Formatting interleaves the
 * literal characters of the configured mask with the input's alphanumeric characters. Validation
 * strictly parses the text with SimpleDateFormat against a pattern chosen by the validation type's
 * ordinal, and the hint and key listener switch on the same ordinal. Cursor placement and field
 * size are handed to InputStateUtils, and the companion decoder unpacks strings through
 * CharBlockCipher.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.os.Process
import android.text.AndroidCharacter
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import android.view.ViewConfiguration

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import itau.com.avimessenger.R
import support.CharBlockCipher

class DateProcessor constructor(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int
) : InputStateProcessor {

    override fun validate(text: String): Boolean {
        val mask = getTextMask().replace("", "")
        // Text shorter than the pattern is rejected before any parsing, so partially typed dates
        // fail here.
        if (text.length < mask.length) return false

        val locale = Locale(
            GradientDnsDTO(intArrayOf(), 2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(),
            GradientDnsDTO(intArrayOf(), 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
        )
        val dateFormat = SimpleDateFormat(
            mask,
            locale
        )
        // The return inside the catch exits validate itself, because apply is inline. parse only
        // needs a leading match, so extra trailing characters do not cause a failure on their own.
        dateFormat.apply {
            try {
                // With strict parsing, out-of-range fields such as month 13 throw instead of
                // rolling into the next year.
                isLenient = false
                parse(text)
            } catch (e: ParseException) {
                return false
            }
        }
        return true
    }

    override fun getFormattedText(text: String): String {
        val mask = inputMaskData
        val valueFormatted = StringBuilder()
        var j = 0
        // Stripping the separators first means text that is already formatted is rebuilt from
        // scratch rather than masked a second time.
        val valueWithoutMask = InputStateUtils.removeNonAlphanumericCharacters(text)

        // At most one literal mask character is inserted before each input character
        valueWithoutMask.forEach {
            // j advances twice when a literal is inserted. With mask "##/##/####" and input
            // "12032024", the result is "12/03/2024". Once j passes the end of the mask, the
            // remaining characters are appended without separators.
            if ((j < mask.length) && (mask[j] != '#')) {
                valueFormatted.append(mask[j])
                j++
            }
            valueFormatted.append(it)
            j++
        }

        return valueFormatted.toString()
    }

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }

    override fun getFieldSize(): Int {
        return InputStateUtils.getFieldSizeOrDefault(inputMaskData)
    }

    override fun getHint(): String {
        // These branches depend on the enum's declaration order, so reordering InputStateType
        // changes which hint appears. Ordinal 4 decodes its hint, ordinal 5 uses "aaaa", and
        // unlisted ordinals get "digite aqui".
        return when (inputValidationType.ordinal) {
            2 -> InputStateUtils.getValueLowerCasePortuguese("")
            3 -> InputStateUtils.getValueLowerCasePortuguese("")
            4 -> InputStateUtils.getValueLowerCasePortuguese(
                GradientDnsDTO(intArrayOf(), AndroidCharacter.getMirror('0').code - 43).intern()
            )
            5 -> InputStateUtils.getValueLowerCasePortuguese("aaaa")
            else -> "digite aqui"
        }
    }

    override fun getMessageErrorValidation(): Int {
        return R.string.avi_messenger_input_state_date_type
    }

    override fun getKeyListener(): BaseKeyListener {
        // Ordinals 2 to 4 also accept '/', so the user can type the separators; other ordinals
        // allow digits only.
        return when (inputValidationType.ordinal) {
            2,
            3,
            4 -> DigitsKeyListener.getInstance("0123456789/")
            else -> DigitsKeyListener.getInstance("0123456789")
        }
    }

    private fun getTextMask(): String {
        var m = ""

        // Unlisted ordinals keep the initial value of m.
        when (inputValidationType.ordinal) {
            4 -> m = GradientDnsDTO(intArrayOf(), (Process.myPid() shr 22) + 5).intern()
            5 -> m = "aaaa"
            else -> m
        }

        return m
    }

    companion object {
        private val GradientCard1 = intArrayOf()

        // Decodes a string stored as pairs of ints, each holding two chars
        private fun GradientDnsDTO(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // Each call works on its own copy of the shared key array.
            val key = GradientCard1.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            return String(chars, 0, length)
        }
    }

}
