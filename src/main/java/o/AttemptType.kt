package o

/** The kinds of attempt that AttemptTypeSwitchMap maps to branches. */
enum class AttemptType {
    EMAIL,
    PHONE
}
