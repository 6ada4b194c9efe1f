package itau.com.avimessenger.feature.message.inputstate.enums

/**
 * How the chat's text input validates and masks what is typed. The date processor picks its hint
 * by the ordinal, so the order of the date masks counts.
 */
enum class InputStateType {
    NO_VALIDATION,
    REGEX_VALIDATION,
    DATE_MASK_DD_MM_AAAA,
    DATE_MASK_MM_AAAA,
    DATE_MASK_DD_MM,
    DATE_MASK_AAAA,
    NUMERIC_DECIMAL,
    NUMERIC,
    CPF,
    CNPJ,
    EMAIL,
    MOBILE_NUMBER,
    PHONE_NUMBER
}
