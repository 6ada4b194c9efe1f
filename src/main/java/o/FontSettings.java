package o;

/**
 * Gives the asset paths of the custom regular and bold fonts (null when none is set), as
 * CoachmarkView_ reads them to build its typefaces; and whether a custom font is on with the
 * asset path of that font, as ConfirmationDialog reads them for its buttons.
 */
public interface FontSettings {
    String getRegularFontPath();

    String getBoldFontPath();

    boolean isCustomFontEnabled();

    String getFontName();
}
