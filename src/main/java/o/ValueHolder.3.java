/*
 * Contract for an object exposing an int value that can be read and set.
 */
package o;

public interface ValueHolder {
    int getValue();

    void setValue(int i);
}
