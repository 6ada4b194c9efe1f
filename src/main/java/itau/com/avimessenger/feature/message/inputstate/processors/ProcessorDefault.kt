/*
 * Fallback input state that accepts any text unchanged: validate always returns true, formatting
 * returns its input, the field allows 150 characters, and a general text key listener is used.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.TextKeyListener

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor

import support.R

internal class ProcessorDefault(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int,
) : InputStateProcessor {

    override fun validate(text: String) = true

    override fun getFormattedText(text: String) = text

    override fun getFieldSize() = 150

    override fun getHint() = "digite aqui"

    override fun getMessageErrorValidation() =
        R.string.avi_messenger_input_state_text_type

    override fun getKeyListener(): BaseKeyListener = TextKeyListener.getInstance()

    override fun getPositionCursor(
        text: String,
        formatedText: String,
        cursorPosition: Int,
        lastTextLength: Int?
    ): Int? {
        // Returns no cursor position, since getFormattedText never changes the text and there is
        // nothing to shift.
        return null
    }


}
