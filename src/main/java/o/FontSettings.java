package o;

/**
 * Gives the asset paths of the custom regular and bold fonts (null when none is set), as
 * CoachmarkView_ reads them to build its typefaces.
 */
public interface FontSettings {
    String getRegularFontPath();

    String getBoldFontPath();
}
