package app;

/**
 * The width of a limit line (app.LimitLineConfig keeps it). No caller reads a member of it.
 */
public class LineWidth {
}
