/*
 * Keeps one process-wide IbusinessTheme in a static field and exposes its values through static
 * getters, so callers need no reference to the theme. init and setTheme both replace the stored
 * theme, and each getter forwards to it. While no theme has been set, every getter returns 0,
 * which as an Android color int is fully transparent.
 */
package br.com.daldadex.ittimeline.util.theme;

public class ITThemeUtils {

    private static ITThemeUtils instance;
    private static IbusinessTheme theme;

    private ITThemeUtils() {

    }

    public static void init(IbusinessTheme _theme) {
        if (instance == null) {
            instance = new ITThemeUtils();
        }

        setTheme(_theme);
    }

    public static void setTheme(IbusinessTheme _theme) {
        theme = _theme;
    }

    public static int getPrimaryColor() {
        if (theme != null)
            return theme.getPrimaryColor();

        return 0;
    }

    public static int getPrimaryContrastColor() {
        if (theme != null)
            return theme.getPrimaryContrastColor();

        return 0;
    }

    public static int getPrimaryDarkColor() {
        if (theme != null)
            return theme.getPrimaryDarkColor();

        return 0;
    }

    public static int getPrimaryTextDarkColor() {
        if (theme != null)
            return theme.getPrimaryTextDarkColor();

        return 0;
    }

    public static int getPrimarySelectedTextColor() {
        if (theme != null)
            return theme.getPrimarySelectedTextColor();

        return 0;
    }

    public static int getAccentColor() {
        if (theme != null)
            return theme.getAccentColor();

        return 0;
    }

    /**
     * Forwards to getSegmen on the theme; like the color getters, it yields 0 until a theme is
     * set.
     */
    public static int getSegment() {
        if (theme != null)
            return theme.getSegmen();

        return 0;
    }

}
