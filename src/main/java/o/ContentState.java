package o;

/**
 * The state of a session's content, which {@link SessionParameters} makes and hands out as its
 * {@link ContentSource}.
 */
public class ContentState implements ContentSource {
}
