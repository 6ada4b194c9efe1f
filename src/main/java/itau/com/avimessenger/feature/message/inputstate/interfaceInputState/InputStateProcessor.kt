package itau.com.avimessenger.feature.message.inputstate.interfaceInputState

import android.text.method.BaseKeyListener
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType

/**
 * Validates, masks and limits what is typed in the chat's input for one [InputStateType].
 */
interface InputStateProcessor {
    val inputValidationType: InputStateType
    val inputMaskData: String
    val inputValidationData: String
    val keyboardInputType: Int

    fun validate(text: String): Boolean

    fun getFormattedText(text: String): String

    fun getFieldSize(): Int

    fun getHint(): String

    fun getMessageErrorValidation(): Int

    fun getKeyListener(): BaseKeyListener

    fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int?
}
