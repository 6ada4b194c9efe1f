package o;

/**
 * Holds a {@link ContentSource} and hands it out.
 */
public interface ContentSourceHolder {
    ContentSource getSource();
}
