package itau.com.avimessenger.feature.message.inputstate.enums

/**
 * How the chat's text input validates and masks what is typed.
 */
enum class InputStateType {
    CNPJ,
    CPF,
    DATE_MASK_AAAA,
    DATE_MASK_DD_MM,
    DATE_MASK_DD_MM_AAAA,
    DATE_MASK_MM_AAAA,
    EMAIL,
    MOBILE_NUMBER,
    NO_VALIDATION,
    NUMERIC,
    NUMERIC_DECIMAL,
    PHONE_NUMBER,
    REGEX_VALIDATION
}
