package support

import o.ThemeManager
import o.ThemeType

/**
 * The brand theme of the running session as the screens that pick their style by name read it
 * (the proof-of-life screens): [active] holds the theme that o.ThemeManager keeps for the session.
 */
object ThemeCatalog {

    /** The theme in force now. */
    @JvmStatic
    fun active(): ActiveTheme = ActiveTheme(ThemeManager.instance.currentTheme())

    class ActiveTheme(private val type: ThemeType) {
        fun settings(): ThemeSettings = ThemeSettings(type.name)
    }

    class ThemeSettings(private val name: String) {
        /** The theme's name, as ThemeResolver takes it. */
        fun themeName(): String = name
    }
}
