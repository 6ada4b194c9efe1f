package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

class RegexProcessor(
    private val inputValidationType: InputStateType,
    private val inputMaskData: String,
    private val inputValidationData: String,
    private val keyboardInputType: Int
) : InputStateProcessor {

    override fun validate(text: String) =
        Regex(inputValidationData)
            .matches(text)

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

    override fun getKeyboardInputType(): Int = keyboardInputType

    override fun getInputValidationType(): InputStateType = inputValidationType

    override fun getInputMaskData(): String = inputMaskData

    override fun getInputValidationData(): String = inputValidationData

    override fun getKeyListener(): BaseKeyListener = TextKeyListener.getInstance()
}
