/*
 * Extends WebViewDetector with a getter for an error of type PrimitiveType.
 */
package o;

public interface ErrorProvider extends WebViewDetector {

    PrimitiveType getError();
}
