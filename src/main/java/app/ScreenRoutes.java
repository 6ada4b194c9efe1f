/*
 * Builds a route string from a screen's path, adding its args as a query.
 */
package app;

public final class ScreenRoutes {

    public static String toUrl(final ScreenRoute screen) {
        final String path = screen.getPath();
        final String args = screen.getArgs();
        // Only a null args omits the "?". For example, path "home" with args "" gives "home?".
        return args == null ? path : path + "?" + args;
    }
}
