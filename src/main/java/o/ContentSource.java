package o;

/**
 * A source of content that a {@link ContentSourceHolder} hands out.
 */
public interface ContentSource {
}
