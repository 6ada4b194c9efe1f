/*
 * A WebViewDetector that also exposes a detector and reports whether it is supported.
 */
package o;

public interface WebViewHost extends WebViewDetector {
    WebViewDetector getDetector();
    boolean isSupported();
}
