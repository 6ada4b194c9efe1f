package o;

/**
 * The page that IntentUriHelper's permission snackbar reports as shown on (SnackbarHelper.show(view, message, page)
 * tracks the constant's name in lower case); declared nowhere in the tree, SPLASH is the one page its callers name.
 */
public enum SnackbarStyle {
    SPLASH
}
