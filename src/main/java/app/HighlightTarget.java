package app;

/** The highlight that app.HighlightState holds; no caller uses a member of it. */
public class HighlightTarget {
}
