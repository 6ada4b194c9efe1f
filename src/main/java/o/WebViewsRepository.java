package o;

/** A repository of web views; encodeToString keeps them by int key. */
public class WebViewsRepository {
}
