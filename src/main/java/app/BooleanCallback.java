/*
 * Receives a single boolean result through one callback method.
 */
package app;

public interface BooleanCallback {
    void onResult(boolean value);
}
