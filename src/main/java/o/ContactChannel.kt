package o

/**
 * The channel a click-to-human request goes through; ClickToHumanFinishFragment's `when` blocks cover both.
 */
enum class ContactChannel {
    PHONE,
    CHAT
}
