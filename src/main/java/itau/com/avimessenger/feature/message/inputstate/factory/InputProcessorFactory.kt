/*
 * Chooses which InputStateProcessor implementation handles an input field, based only on its
 * InputStateType. Each branch builds a new processor and hands it the same four arguments
 * unchanged, so the chosen processor interprets the mask data, validation data and keyboard type,
 * not this code. The when returns directly as an expression with no else branch. The compiler
 * therefore needs a branch for every InputStateType constant, and a new enum constant stops this
 * from compiling until it is mapped.
 */
package itau.com.avimessenger.feature.message.inputstate.factory

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.CnpjProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.CpfProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.DateProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.EmailProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.MobileProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.NumericDecimalProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.NumericProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.PhoneProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.ProcessorDefault
import itau.com.avimessenger.feature.message.inputstate.processors.RegexProcessor

/**
 * Holds no state, so create can be called from anywhere without setup or a required order of
 * calls.
 */
object InputProcessorFactory {
    /**
     * Returns a new instance on each call and caches nothing, so two fields never share a
     * processor.
     */
    fun create(
        inputValidationType: InputStateType,
        inputMaskData: String,
        inputValidationData: String,
        keyboardInputType: Int
    ): InputStateProcessor {
        return when (inputValidationType) {
            InputStateType.NO_VALIDATION -> {
                ProcessorDefault(
                    inputValidationType,
                    inputMaskData,
                    inputValidationData,
                    keyboardInputType
                )
            }
            InputStateType.REGEX_VALIDATION -> {
               RegexProcessor(
                    inputValidationType,
                    inputMaskData,
                    inputValidationData,
                    keyboardInputType
                )
            }
            // The four date masks share one DateProcessor class. Which mask applies reaches it
            // only through inputValidationType, because the other three arguments are passed the
            // same way as in every other branch.
            InputStateType.DATE_MASK_DD_MM_AAAA,
            InputStateType.DATE_MASK_MM_AAAA,
            InputStateType.DATE_MASK_DD_MM,
            InputStateType.DATE_MASK_AAAA -> {
                DateProcessor(
                    inputValidationType,
                    inputMaskData,
                    inputValidationData,
                    keyboardInputType
                )
            }
            // From here on each type maps to exactly one processor. These branches have no braces
            // but behave the same as the braced ones above.
            InputStateType.NUMERIC_DECIMAL -> NumericDecimalProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            InputStateType.NUMERIC -> NumericProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            InputStateType.CPF -> CpfProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            InputStateType.CNPJ -> CnpjProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            InputStateType.EMAIL -> EmailProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            InputStateType.MOBILE_NUMBER -> MobileProcessor(
                inputValidationType,
                inputMaskData,
                inputValidationData,
                keyboardInputType
            )
            // PHONE_NUMBER and MOBILE_NUMBER go to separate processors, not to a shared one.
            InputStateType.PHONE_NUMBER -> {
                PhoneProcessor(
                    inputValidationType,
                    inputMaskData,
                    inputValidationData,
                    keyboardInputType
                )
            }
        }
    }
}
