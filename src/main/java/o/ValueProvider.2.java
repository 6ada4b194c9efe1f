/*
 * Declares one int-returning accessor for any type that supplies a single value.
 */
package o;

public interface ValueProvider {
    int getValue();
}
