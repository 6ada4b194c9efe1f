package o

/**
 * Holds the brand theme of the running session (one instance for the whole app), so that screens
 * read it before their views are made: [currentTheme] is the Itaú theme until a segment sets another.
 */
class ThemeManager private constructor() {

    @Volatile
    private var theme: ThemeType = ThemeType.ITAU

    fun currentTheme(): ThemeType = theme

    fun setCurrentTheme(theme: ThemeType) {
        this.theme = theme
    }

    companion object {
        @JvmStatic
        val instance: ThemeManager by lazy { ThemeManager() }
    }
}
