/*
 * Single-argument function from T to R that may throw a checked exception.
 */
package o;

public interface DataItem<T, R> {
    R apply(T t) throws Exception;
}
