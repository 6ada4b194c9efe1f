/*
 * Declares a generic supplier whose single method returns a value of type T.
 */
package o;

public interface DataSource<T> {
    T get();
}
