/*
 * Validates free-text input against a regular expression held in inputValidationData, while the
 * mask string only sets the field size and hint. Text passes through unformatted, cursor placement
 * uses the shared default rule, and typing uses a plain text key listener.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

class RegexProcessor(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int
) : InputStateProcessor {

    /**
     * Compiles the pattern on every call and requires the whole text to match, so the pattern
     * \d{3} accepts 123 but rejects 1234.
     */
    override fun validate(text: String) =
        Regex(inputValidationData)
            .matches(text)

    /**
     * No mask is applied, so the raw text is returned as it is.
     */
    override fun getFormattedText(text: String) = text

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ) = InputStateUtils.getPositionCursorDefault(
        text,
        formatedText,
        cursorPosition,
        lastTextLength
    )

    override fun getFieldSize(): Int = InputStateUtils.getFieldSizeOrDefault(inputMaskData)

    override fun getHint(): String = InputStateUtils.getHintReplaceOne(inputMaskData)

    override fun getMessageErrorValidation(): Int = R.string.avi_messenger_input_state_text_type

    override fun getKeyListener(): BaseKeyListener = TextKeyListener.getInstance()
}
