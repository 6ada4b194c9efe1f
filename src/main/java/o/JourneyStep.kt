package o

/**
 * The steps of the first-access journey; each journey fragment names the step it shows.
 */
enum class JourneyStep {
    WELCOME,
    DIGIT_CARD_PASSWORD,
    REGISTER_CREDIT_CARD_PASS,
    VALIDATE_DEVICE_SMS,
    FINISH_FRAUD
}
