package br.com.daldadex.ittimeline.util.theme;

/**
 * The colours of the customer's segment that the timeline screens are painted with.
 */
public interface IbusinessTheme {

    int getPrimaryColor();

    int getPrimaryDarkColor();

    int getAccentColor();

    int getPrimaryTextColor();

    int getPrimaryTextDarkColor();

    int getPrimarySelectedTextColor();

    int getPrimaryBackgroundColor();

    int getPrimaryContrastColor();

    int getSegmen();
}
