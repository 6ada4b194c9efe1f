package support;

/**
 * The kinds of rows of the PFM statement timeline.
 */
public final class StatementTimeline {

    private StatementTimeline() {
    }

    /** A row drawn at the head of the statement, before its releases (the welcome row). */
    public interface HeaderItem {
    }
}
