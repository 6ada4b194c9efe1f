/*
 * Operation that can be cancelled; cancel returns a WindowCallbacks value.
 */
package o;

public interface Cancellable extends Operation {
    WindowCallbacks cancel();
}
