/*
 * Implements the phone-number input state: validate strips the text to letters and digits,
 * requires it to begin with an entry of InputStateUtils.DDD_LIST, and only then matches the raw
 * text against a pattern. getFormattedText rebuilds the display text from the stripped characters,
 * adding separators before the characters at indices 0, 2 and 6. Field size, hint and cursor
 * placement come from InputStateUtils helpers, driven by inputMaskData. The companion's init block
 * fills the shared table and flags that decryptString reads, so they are set before any instance
 * exists.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.os.Process
import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import android.view.ViewConfiguration

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

import support.R

internal class PhoneProcessor(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int
) : InputStateProcessor {

    override fun validate(text: String): Boolean {
        var toReturn = false
        // The prefix check runs on the stripped text, so punctuation typed before the digits does
        // not hide a matching prefix.
        val cleanUpText = InputStateUtils.removeNonAlphanumericCharacters(text)

        val hasValidDdd = InputStateUtils.DDD_LIST.any { ddd ->
            cleanUpText.startsWith(ddd)
        }

        if (hasValidDdd) {
            // This line is reached only when a prefix matched; otherwise the result stays false.
            // The match uses the raw text, not the stripped one.
            toReturn = Regex("").matches(text)
        }

        return toReturn
    }

    override fun getFormattedText(text: String): String {
        val cleanUpText = InputStateUtils.removeNonAlphanumericCharacters(text)
        val buffer = StringBuilder()
        // Separators depend on the index in the stripped text. For abcdefgh, a piece goes before
        // a, ") " goes before c, and another piece goes before g, while every other character is
        // copied as is.
        cleanUpText.forEachIndexed { i, value ->
            when (i) {
                ZERO -> buffer.append(decryptString(byteArrayOf(-123), null, null, java.lang.Long.signum(Process.getElapsedCpuTime()) + 126)).append(
                    value
                )

                TWO -> buffer.append(") ").append(value)
                // The shr 16 shifts the fling velocity down, so for any velocity below 65536 the
                // key passed is 127.
                SIX -> buffer.append(decryptString(byteArrayOf(), null, null, 127 + (ViewConfiguration.getMinimumFlingVelocity() shr 16))).append(value)
                else -> buffer.append(value)
            }
        }

        return buffer.toString()
    }

    override fun getFieldSize() =
        InputStateUtils.getFieldSizeOrDefault(inputMaskData)

    override fun getHint() = InputStateUtils.getHintReplaceOne(inputMaskData)

    override fun getMessageErrorValidation() =
        R.string.avi_messenger_input_state_phone_type

    override fun getKeyListener(): BaseKeyListener = DigitsKeyListener.getInstance("")

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        // Cursor placement is left to the shared default, which gets both the raw and the
        // formatted text.
        return InputStateUtils.getPositionCursorDefault(
            text,
            formatedText,
            cursorPosition,
            lastTextLength
        )
    }
    
    companion object {
        private const val SIX: Int = 6
        private const val TWO: Int = 2
        private const val ZERO: Int = 0
        private var gradientChars = charArrayOf()
        private var gradientFlag = false
        private var gradientOffset = 0
        private var useByteKey = false
        init {
            setUpGradient()
        }

        /**
         * Turning on useByteKey makes decryptString take its lineExtras branch, which ignores
         * gradientKey and keyFields.
         */
        private fun setUpGradient() {
            gradientChars = charArrayOf()
            gradientFlag = true
            useByteKey = true
            gradientOffset = 11
        }

    }

    // Decodes an obfuscated string by reading the key backwards through the shared character table.
    private fun decryptString(
        lineExtras: ByteArray?,
        gradientKey: CharArray?,
        keyFields: IntArray?,
        modeKey: Int
    ): String {
        // Each branch reads its key array from last element to first. It shifts each entry by
        // modeKey (added for bytes, subtracted for chars and ints), uses the result as an index
        // into the table, and subtracts offset from the character found there.
        val decryptChars = gradientChars
        val offset = gradientOffset
        if (!useByteKey) {
            if (gradientFlag) {
                val length = gradientKey!!.size
                val decodeChars = CharArray(length)
                for (i in 0 until length) {
                    decodeChars[i] = (decryptChars[gradientKey[length - 1 - i].code - modeKey].code - offset).toChar()
                }
                return String(decodeChars)
            }
            val length = keyFields!!.size
            val decodeChars = CharArray(length)
            for (i in 0 until length) {
                decodeChars[i] = (decryptChars[keyFields[length - 1 - i] - modeKey].code - offset).toChar()
            }
            return String(decodeChars)
        }
        // An empty lineExtras array yields an empty string without reading the table, while a null
        // one fails at the !! assertion.
        val length = lineExtras!!.size
        val decodeChars = CharArray(length)
        for (i in 0 until length) {
            decodeChars[i] = (decryptChars[lineExtras[length - 1 - i] + modeKey].code - offset).toChar()
        }
        return String(decodeChars)
    }


}
