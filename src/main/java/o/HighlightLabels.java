package o;

/**
 * Holds a title and subtitle, both empty strings by default.
 */
public final class HighlightLabels {
    private String title = "";
    private String subtitle = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
