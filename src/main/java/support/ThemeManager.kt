package support

/** The brand theme of the logged session, chosen from the customer's segment before the screens are drawn. */
object ThemeManager {

    enum class ItauTheme { ITAU, UNICLASS, PERSONNALITE }

    @Volatile
    private var currentTheme: ItauTheme = ItauTheme.ITAU

    @JvmStatic
    fun getCurrentTheme(): ItauTheme = currentTheme

    @JvmStatic
    fun setCurrentTheme(theme: ItauTheme) {
        currentTheme = theme
    }
}
