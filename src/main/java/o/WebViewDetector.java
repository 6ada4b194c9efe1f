package o;

/**
 * A type as the reflection layer sees it: what a method returns (destroyExistingChannelIfAvailable),
 * what a bounded type points at (WebViewHost), what a class literal argument names (MaskingService).
 * The kinds of type extend it (WebViewHost, ErrorProvider); it asks nothing itself.
 */
public interface WebViewDetector {
}
