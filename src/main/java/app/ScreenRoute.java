package app;

/**
 * A screen reached by a path, with optional query arguments; ScreenRoutes.toUrl joins the two.
 */
public interface ScreenRoute {
    String getPath();

    String getArgs();
}
