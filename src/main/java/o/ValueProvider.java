/*
 * Supplies a value of type T, either with no argument or given an object.
 */
package o;

public interface ValueProvider<T> {
    T get();

    T get(Object obj);
}
