package itau.com.avimessenger.feature.message.model

import itau.com.avimessenger.util.ConstantsUtils

/**
 * How the chat's text input is to validate, mask and size what the user types next, as a message
 * asks for it; the codes are those of [ConstantsUtils.InputState].
 */
data class InputState(
    var inputValidationType: Int = ConstantsUtils.InputState.WITHOUT_VALIDATION,
    var inputMaskData: String = "",
    var inputValidationData: String = "",
    var keyboardInputType: Int = ConstantsUtils.InputState.STANDARD_KEYBOARD
)
