package app;

import java.util.Locale;

/**
 * The screens of the token and help features that report their name to analytics.
 * The real names are not in the tree: each one's name is its constant's name in lower case.
 */
public enum AnalyticsScreen {
    ITOKEN_CANCELED_WITH_SUCCESS,
    HELP_CONTEXTUALIZED_ANSWER,
    GENERIC_ERROR;

    private final String screenName;

    AnalyticsScreen() {
        this.screenName = name().toLowerCase(Locale.ROOT);
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public String toString() {
        return screenName;
    }
}
