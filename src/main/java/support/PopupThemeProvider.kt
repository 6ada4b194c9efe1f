package support

/** Keeps the style that popups (menus, dialogs) of the logged screens take, set with the screen's theme. */
class PopupThemeProvider private constructor() {

    @Volatile
    private var popupTheme: Int = 0

    fun getPopupTheme(): Int = popupTheme

    fun setPopupTheme(theme: Int) {
        popupTheme = theme
    }

    companion object {
        private val instance = PopupThemeProvider()

        @JvmStatic
        fun getInstance(): PopupThemeProvider = instance
    }
}
