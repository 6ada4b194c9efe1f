/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package o;

@FunctionalInterface
public interface ValueConsumer<T> {
    void invoke(T t);
}
