/*
 * Single-method contract exposing a no-argument, no-result recycle operation.
 */
package o;

public interface Recyclable {
    void recycle();
}
