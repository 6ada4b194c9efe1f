package support

/**
 * Kind of screen SimpleErrorScreenManager opens. SimpleErrorScreenActivity reads it back by
 * ordinal: DEFAULT shows the default error texts, INTERNET the no-connection texts, and CUSTOM
 * keeps the title, description and icon passed in the intent.
 */
enum class ScreenType {
    DEFAULT,
    INTERNET,
    CUSTOM
}
