/*
 * Callback interface whose single method receives a value of type T.
 */
package o;

public interface ResultConsumer<T> {
    void accept(T t);
}
