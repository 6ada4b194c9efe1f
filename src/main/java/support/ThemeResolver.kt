package support

import common.R
import o.ThemeType

/**
 * Turns a theme's name (ThemeCatalog's themeName) into the style an activity sets before its views
 * are made: Personnalité's for its segment, the default app style for any other.
 */
class ThemeResolver {

    fun resolve(themeName: String): Int =
        if (themeName == ThemeType.ITAU_PERSONNALITE.name) R.style.AppTheme_Personnalite else R.style.AppTheme_Default
}
